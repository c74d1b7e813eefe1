/*
 * Adapter that builds each surah row from two parallel arrays. The name strings back the
 * ArrayAdapter and so set the row count. The int array holds string resource ids for the full text
 * at the same position.
 */
package com.evmevex.tanin.namazrulez;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class SuralistAdapt extends ArrayAdapter<String> {
    /**
     * Indexed by the same position as name_data, so it must be at least as long, or getView throws
     * ArrayIndexOutOfBoundsException.
     */
    int[] surah_data_ = new int[0];
    String[] name_data = new String[0];
    LayoutInflater inflater;
    Context c;

    public SuralistAdapt(Context context, int[] surah_data, String[] name_data) {
        super(context, R.layout.sura_list_adapt, name_data);
        c = context;
        surah_data_ = surah_data;
        this.name_data = name_data;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Make sure we have a convertView to work with
        if (convertView == null) {
            // Inflates a row only when the list has no recycled row to pass in.
            inflater = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.sura_list_adapt, null);
        }

        // The holder is built fresh on each call and is not stored on the row, so both views are
        // looked up again every time.
        final ViewHolder holder = new ViewHolder();

        holder.full_surah = (TextView) convertView.findViewById(R.id.full_surah);
        holder.sura_name = (TextView) convertView.findViewById(R.id.surahName);
        holder.sura_name.setText(name_data[position]);
        // The int overload of setText treats the value as a string resource id and shows that
        // resource's text.
        holder.full_surah.setText(surah_data_[position]);


        return convertView;

    }

    public class ViewHolder {
        TextView tvNo, full_surah, sura_name;
    }
}
