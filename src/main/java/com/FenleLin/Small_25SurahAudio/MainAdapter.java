/*
 * Builds the rows of the home list from three parallel string arrays: a name, a second-language
 * name and a two-digit number. The row count comes from the first array, and getView fills each
 * new row from all three arrays at the same position. getItem and getItemId return no real data,
 * so click handling relies only on position.
 */
package com.FenleLin.Small_25SurahAudio;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

public class MainAdapter extends BaseAdapter {
	LayoutInflater inflater;
    Context context;
    String[] Texteng;
    String[] Texturdu;
    String[] Textdes;
    public MainAdapter(Context ctx,String[] textEng,String[] textUrdu,String[] textDes){
        context=ctx;
        Texteng=textEng;
        Texturdu=textUrdu;
        Textdes=textDes;
    }
	@Override
	public int getCount() {
		// Only Texteng sets the count. The other two arrays need at least as many entries, or
		// getView fails with an index out of bounds.
		return Texteng.length;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A fresh row is inflated on every call, and convertView is never reused. Passing false
        // lets the ListView attach the row itself.
        View itemView = inflater.inflate(R.layout.main_adaptr, parent, false);
        TextView txtEng = itemView.findViewById(R.id.tvEng);
        txtEng.setText(Texteng[position]);
        TextView txtDes = itemView.findViewById(R.id.tvDes);
        txtDes.setText(Textdes[position]);
        TextView txtUrdu = itemView.findViewById(R.id.tvUrdu);
        txtUrdu.setText(Texturdu[position]);
        return itemView;
	}

}
