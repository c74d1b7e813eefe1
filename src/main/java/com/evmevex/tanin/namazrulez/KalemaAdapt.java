/*
 * Turns a pair of arrays, row titles and string-resource ids for the body text, into list rows
 * inflated from pach_kalema_ada.
 */
package com.evmevex.tanin.namazrulez;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class KalemaAdapt extends ArrayAdapter<String> {
    String name_data[] = new String[0];
    int surah_data_[] = new int[0];

    Context c;
    LayoutInflater inflater;
    /**
     * Only name_data reaches ArrayAdapter, so it sets the row count; surah_data must have at least
     * as many entries.
     */
    public KalemaAdapt(Context c, int[] surah_data, String [] name_data){
        super(c,R.layout.pach_kalema_ada,name_data);
        this.c = c;
        surah_data_ = surah_data;
        this.name_data = name_data;
    }
    public class ViewHolder{
        TextView tvNo;
        TextView sura_name;
        TextView full_surah;

    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        ViewHolder holder = null;
        if (convertView == null) {
            inflater = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            row = inflater.inflate(R.layout.pach_kalema_ada, null);
        }
        holder = new ViewHolder();
        holder.full_surah = (TextView) row.findViewById(R.id.full_surah);
        holder.sura_name = (TextView) row.findViewById(R.id.surahName);
        holder.sura_name.setText(name_data[position]);
        // setText with an int looks the value up as a string resource, so each entry must be a
        // valid resource id, not a number to print.
        holder.full_surah.setText(surah_data_[position]);
        return row;
    }
}
