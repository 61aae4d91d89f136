/*
 * Shows past search keywords as single-text rows and caps the row count at 40. getCount decides
 * how many rows the list view requests, so getView only binds the first 40 entries. Recycled rows
 * are reused through a holder kept in the view tag.
 */
package com.lorvizo.onlinehospital.app.mydrugs.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.mydrugs.bean.SearchHistoryBean;

import java.util.List;

public class SearchHistoryAdapter extends BaseAdapter {

    private Context context ;
    private List<SearchHistoryBean> histories ;
    private LayoutInflater inflater ;

    /**
     * Stores the given list itself, so later changes to it show up when the list view next calls
     * getCount or getView.
     */
    public SearchHistoryAdapter(Context context, List<SearchHistoryBean> searchHistories) {
        this.context = context;
        this.histories = searchHistories;
        this.inflater = LayoutInflater.from(this.context);
    }

    /**
     * A null list gives 0 rows, a list of 55 entries gives 40, and a list of 12 gives 12.
     */
    @Override
    public int getCount() {
        // show at most 40 history entries
        if(histories != null){
            if(histories.size() > 40){
                return 40 ;

            }else {
                return histories.size();
            }
        }
        return 0;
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
        SearchHistoryViewHolder holder ;
        if(convertView == null){
            holder = new SearchHistoryViewHolder();
            // Reuses the dialog select item layout and takes only its title text view for the
            // keyword.
            convertView = inflater.inflate(R.layout.adapter_dialog_select_item_layout,null);
            holder.keywordText = (TextView) convertView.findViewById(R.id.adapter_dialog_select_item_tv_title);
            convertView.setTag(holder);
        }else {
            holder = (SearchHistoryViewHolder) convertView.getTag();
        }
        // An empty keyword clears the text, so a recycled row does not show an old keyword.
        if(!TextUtils.isEmpty(histories.get(position).getKeyword())){
            holder.keywordText.setText(histories.get(position).getKeyword());
        }else {
            holder.keywordText.setText("");
        }

        return convertView;
    }

    /**
     * Holds the single keyword view of a row and lives as that row's tag.
     */
    class SearchHistoryViewHolder{
        TextView keywordText ;
    }
}
