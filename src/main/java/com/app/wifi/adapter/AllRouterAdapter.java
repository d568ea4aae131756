/*
 * Backs the router ListView with two lists: the full list given at construction and the list
 * currently shown. getCount and getView read only the shown list. RouterFilter builds a list of
 * routers whose name starts with the query, ignoring case, swaps it in and notifies the list. An
 * empty or null query restores the full list.
 */
package com.app.wifi.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.app.wifi.model.RouterInfo;
import com.cavidan.wifi.info.router.R;

import java.util.ArrayList;
import java.util.List;

public class AllRouterAdapter extends BaseAdapter implements Filterable {

    private LayoutInflater inflater;
    private List<RouterInfo> routers, filteredRouters;
    private final Activity activity;

    /**
     * Both fields start as the caller's list object itself, so later changes to that list are
     * visible here.
     */
    public AllRouterAdapter(Activity activity, ArrayList<RouterInfo> routers) {
        this.activity = activity;
        this.routers = routers;
        this.filteredRouters = routers;

        inflater = LayoutInflater.from(activity);

    }


    @Override
    public int getCount() {
        return filteredRouters.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The id is the position in the shown list, so the same router gets a different id after
        // filtering.
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        // A new row is inflated on every call; the recycled view passed in is not reused.
        LayoutInflater inflater = activity.getLayoutInflater();

        // With a null parent the attach flag has no effect, and the inflated row is returned.
        View rowView = inflater.inflate(R.layout.all_router_adapter, null, true);

        TextView nameView = rowView.findViewById(R.id.txt1);
        TextView modelView = rowView.findViewById(R.id.txt2);
        TextView usernameView = rowView.findViewById(R.id.txt3);
        TextView passwordView = rowView.findViewById(R.id.txt4);


        nameView.setText(filteredRouters.get(position).getName());
        modelView.setText(filteredRouters.get(position).getModel());
        usernameView.setText(filteredRouters.get(position).getUsername());
        passwordView.setText(filteredRouters.get(position).getPassword());

        return rowView;
    }

    @Override
    public Filter getFilter() {
        return new RouterFilter();
    }

    class RouterFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence filterStr) {
            FilterResults results = new FilterResults();

            // The full list object itself is returned, not a copy.
            if (filterStr == null || filterStr.length() == 0) {
                results.count = routers.size();
                results.values = routers;
            } else {
                final List<RouterInfo> filteredList = new ArrayList<>();

                // Uppercasing the query and each name makes the match case-insensitive; both use
                // the default locale.
                filterStr = filterStr.toString().toUpperCase();

                for (RouterInfo router : routers) {
                    String nameUpper = router.getName().toUpperCase();

                    // Only prefixes of the name match. Example: the query "li" becomes "LI", which
                    // matches "Linksys" but not "D-Link".
                    if (nameUpper.startsWith(String.valueOf(filterStr)) ) {
                        filteredList.add(router);
                    }
                }

                results.count =  filteredList.size();
                results.values = filteredList;
            }

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The cast holds because both branches yield an ArrayList: routers came in as one and
            // filteredList is built as one.
            filteredRouters = (ArrayList<RouterInfo>) results.values;
            notifyDataSetChanged();
        }
    }
}
