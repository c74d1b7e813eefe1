/*
 * Adapts two parallel arrays, captions and drawable ids, into list rows inflated from chobi_adapt,
 * each row showing one caption and its image.
 */
package com.evmevex.tanin.namazrulez;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class ChobiAdapt extends ArrayAdapter<String> {
    String name_data[] = new String[0];
    int imgNa[] = new int[0];
    Context c;
    LayoutInflater inflater;
    /**
     * The captions go to ArrayAdapter, so the row count is data.length; img must be at least that
     * long, or getView throws ArrayIndexOutOfBoundsException.
     */
    public ChobiAdapt (Context c,String[] data,int[] img){
        super(c,R.layout.chobi_adapt,data);
        this.c = c;
        name_data = data;
        imgNa = img;
        Log.e("rrrrrr", "iiiiiiyuuu"+img.length);

    }

    public class ViewHolder{
        TextView tvNo;
        TextView imgName;
        ImageView imgSave;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        ViewHolder holder = null;
        // A recycled row is reused as is and only a fresh one is inflated; either way its views
        // are looked up again on every call.
        if (convertView == null) {
            inflater = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            row = inflater.inflate(R.layout.chobi_adapt, null);
        }
        holder = new ViewHolder();
        holder.imgName = (TextView) row.findViewById(R.id.imageName);
        holder.imgSave = (ImageView) row.findViewById(R.id.imgSave);
        holder.imgName.setText(name_data[position]);
        holder.imgSave.setImageResource(imgNa[position]);


        return row;
    }
}
