/*
 * Shows a list of patient groups as rows that display each group's name. Taps and long presses are
 * passed to an OnGroupClickListener along with the group's gid and name. The adapter also compares
 * the gids in selectedGroups with the original gid list given to setOriginalGids, and from that
 * comparison it reports whether the selection changed, which original gids are no longer selected,
 * and the selected gids or names as a JSON array or a space-separated string. The original list
 * should be set before calling isChanged or getRemovedGids.
 */
package com.lorvizo.onlinehospital.app.patient.group.groupmanagement;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.lorvizo.onlinehospital.R;
import com.lorvizo.onlinehospital.app.patient.entity.PatientGroup;
import com.lorvizo.onlinehospital.app.personalcenter.model.LoginInfoHolder;

import java.util.ArrayList;
import java.util.List;

public class GroupManagerAdapter extends RecyclerView.Adapter<GroupManagerAdapter.ViewHolder> {
    private List<PatientGroup> mList = new ArrayList<>();
    private Context mContext;
    private boolean selectable;
    private OnGroupClickListener listener;
    /**
     * Created empty in the constructor. Every getter below that builds gids, JSON or names reads
     * from this list.
     */
    private List<PatientGroup> selectedGroups;
    /**
     * Holds the same list object that was passed to setOriginalGids, not a copy. getRemovedGids
     * shrinks this list in place, so a later isChanged call compares against the reduced list.
     */
    private List<String> originalGids;
    /**
     * A JSON snapshot taken when setOriginalGids is called. It is not refreshed when originalGids
     * is later shrunk by getRemovedGids.
     */
    private String gidsJson;

    public GroupManagerAdapter(Context mContext, boolean selectable) {
        this.mContext = mContext;
        this.selectable = selectable;
        selectedGroups = new ArrayList<>();
    }

    @Override
    public GroupManagerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(GroupManagerAdapter.ViewHolder holder, int position) {
        bindItem(holder, position);
    }

    public GroupManagerAdapter.ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(mContext)
                .inflate(R.layout.adapter_patient_groupmanager, parent,
                        false);
        return new ViewHolder(view);
    }

    /**
     * The listener field is read when the click happens, not when the row is bound. A listener set
     * after binding therefore still receives events.
     */
    public void bindItem(ViewHolder holder, int position) {
        PatientGroup group = mList.get(position);
        holder.nameText.setText(group.getGroup_name());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onGroupClick(group.getGid(), group.getGroup_name());
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (listener != null) {
                    listener.onGroupLongClick(group.getGid(), group.getGroup_name());
                }
                // Returning false leaves the long press unconsumed, so Android's View also
                // performs the ordinary click when the finger lifts, and onGroupClick follows
                // onGroupLongClick.
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        // This guard keeps the count at 0 after setData(null).
        return mList == null ? 0 : mList.size();
    }

    /**
     * 返回选中的组的gid
     */
    public List<String> getSelectedGids() {
        List<String> gids = new ArrayList<>();
        for (PatientGroup group: selectedGroups) {
            // A gid of "0" is never reported. For selected gids "0", "12" and "34" the result is
            // ["12", "34"].
            if ("0".equals(group.getGid())) {
                continue;
            }
            gids.add(group.getGid());
        }
        return gids;
    }

    /**
     * 判断分组是否改变
     */
    public boolean isChanged() {
        List<String> gids = getSelectedGids();
        // With no original list set, any selection counts as a change. A size difference also
        // counts as a change.
        if (originalGids == null || gids.size() != originalGids.size()) {
            return true;
        }
        // For lists of equal size, only membership is compared. For example, original ["12","34"]
        // and selected ["34","12"] give false.
        return !gids.containsAll(originalGids);
    }

    /**
     * Builds the JSON array by hand, quoting each gid. Any group whose gid equals the logged-in
     * doctor's id is left out. For example, selected gids 12 and 34 give ["12","34"].
     */
    public String getSelectedGidsJson() {
        StringBuilder sb = new StringBuilder();
        String fristGid = LoginInfoHolder.getLoginInfo().getDoctor_id();
        sb.append("[");
        for (int i = 0; i < selectedGroups.size(); i++) {
            PatientGroup group = selectedGroups.get(i);
            if (!fristGid.equals(group.getGid())) {
                sb.append("\"").append(group.getGid()).append("\"");
                if (i != selectedGroups.size() - 1) {
                    sb.append(",");
                }
            }
        }
        sb.append("]");
        return sb.toString();
    }

    public String getGidsJson() {
        // Null or empty falls back to "[]". That value is then kept in the field, so later calls
        // return it.
        if (TextUtils.isEmpty(gidsJson)) {
            gidsJson = "[]";
        }
        return gidsJson;
    }

    /**
     * Uses the same doctor-id exclusion as getSelectedGidsJson. Each name is followed by one
     * space, so "A B " has a trailing space.
     */
    public String getGroupNames() {
        StringBuilder sb = new StringBuilder();
        String fristGid = LoginInfoHolder.getLoginInfo().getDoctor_id();
        for (PatientGroup group: selectedGroups) {
            if (!fristGid.equals(group.getGid())) {
                sb.append(group.getGroup_name()).append(" ");
            }
        }
        return sb.toString();
    }

    /**
     * 返回删除的分组gid
     */
    public List<String> getRemovedGids() {
        List<String> removed = new ArrayList<>();
        if (originalGids != null) {
            for (int i = 0; i <originalGids.size(); i++) {
                // For each original gid, collects it into removed if some selected group has the
                // same gid. A gid matched by several selected groups is added more than once, and
                // removeAll handles the duplicates.
                for (int j=0; j<selectedGroups.size(); j++) {
                    if (selectedGroups.get(j).getGid().equals(originalGids.get(i))) {
                        removed.add(originalGids.get(i));
                    }
                }
            }
            // Removes from the shared originalGids list, leaving only the original gids that are
            // no longer selected. For example, original [1,2,3] with 2 selected returns [1,3].
            originalGids.removeAll(removed);
        }
        // Returns null when setOriginalGids was never called.
        return originalGids;
    }

    public void setData(List<PatientGroup> list) {
        // Keeps the caller's list reference and rebinds every row.
        mList = list;
        notifyDataSetChanged();
    }

    public void setOriginalGids(List<String> gids) {
        originalGids = gids;
        // Uses fastjson to serialize, so ["12","34"] becomes the string ["12","34"].
        gidsJson = JSON.toJSONString(gids);
    }

    public void setListener(OnGroupClickListener listener) {
        this.listener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView nameText;

        public ViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_name);
        }
    }

    public interface OnGroupClickListener {
        void onGroupClick(String gid, String groupName);

        void onGroupLongClick(String gid, String groupName);
    }
}
