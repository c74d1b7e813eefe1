/*
 * Adapter for the main menu rows. For each position, it shows the string at that index in
 * name_data in the tvName view of the list_main layout. It reuses a recycled row when the list
 * supplies one and inflates a new one otherwise.
 */
package com.evmevex.tanin.namazrulez;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class point_list extends ArrayAdapter<String> {
    String[] name_data = new String[0];
    LayoutInflater inflater;
    Context c;

    public point_list(Context context, String[] name_data) {
        // Passing name_data to super makes its length the row count, which keeps getView's
        // position within the array.
        super(context, R.layout.list_main, name_data);
        c = context;
        this.name_data = name_data;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Make sure we have a convertView to work with
        if (convertView == null) {
            // Inflation happens only for a new row; a recycled row already holds tvName.
            inflater = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.list_main, null);
        }

        final ViewHolder holder = new ViewHolder();
        holder.tvName = (TextView) convertView.findViewById(R.id.tvName);


        holder.tvName.setText(name_data[position]);

        return convertView;

    }

    public class ViewHolder {
        TextView tvNo, tvName;
    }

}
