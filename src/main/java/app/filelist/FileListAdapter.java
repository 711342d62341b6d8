/*
 * Shows scanned files in a RecyclerView grouped by an integer type, with each group led by a
 * header row. At bind time the header gets a label and the size total of its selected files; types
 * 1 to 4 map to within a week, within a month, within half a year and older. Every row shares one
 * layout, and bind shows either the header part or the file part, then reads three position-keyed
 * SparseBooleanArrays for selection, hidden rows and arrow state. Four click handlers change those
 * arrays and call notifyItemChanged with a payload so rows rebind. They also copy the selection
 * into the FolderOverActivity reached through a FolderOverListener.
 */
package app.filelist;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.raldator.fileclean.ui.FolderOverActivity;
import com.raldator.fileclean.ui.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileListAdapter extends RecyclerView.Adapter {
    public Context context;

    /**
     * Rows in display order, headers and files mixed. The constructor replaces this default with
     * the caller's list and keeps it by reference.
     */
    public List<FileItem> items = new ArrayList<>();
    /**
     * Selection per adapter position: for a file row it is the row's tick, and for a header it is
     * the group's select-all state. Like the other arrays it is keyed by position, so its entries
     * stay right only while items keeps its order and length.
     */
    public SparseBooleanArray selectedItems = new SparseBooleanArray();
    /**
     * Positions of file rows folded away under their header; bind hides a row whose entry is true.
     */
    public SparseBooleanArray collapsedRows = new SparseBooleanArray();
    /**
     * Arrow state per header position. Only the icon reads it; row visibility comes from
     * collapsedRows.
     */
    public SparseBooleanArray expandedItems = new SparseBooleanArray();
    /**
     * Read only by casting it to FolderOverListener to reach the activity. If it is null, clicks
     * still change this adapter's state but the activity is not told.
     */
    public OnFileSelectListener listener;
    // 定义 Activity 传递结果的接口

    public interface OnFileSelectListener {
    }

    public FileListAdapter(Context context, List<FileItem> items, OnFileSelectListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    /**
     * Holds both the header part (title layout, arrow, select-all icon, group size) and the file
     * part of the shared row layout; bind makes one of them visible.
     */
    public class FileViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout titleLayout;
        public RelativeLayout fileLayout;
        public ImageView chooseIcon;
        public TextView nameView;
        public TextView sizeView;
        public TextView timeView;
        public ImageView chooseAllIcon;
        public ImageView turnOffIcon;
        public TextView listSizeView;
        public ImageView icon;

        public FileViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_icon);
            fileLayout = itemView.findViewById(R.id.rtl_file);
            chooseIcon = itemView.findViewById(R.id.iv_choose);
            nameView = itemView.findViewById(R.id.tv_name);
            sizeView = itemView.findViewById(R.id.tv_size);

            timeView = itemView.findViewById(R.id.tv_time);
            turnOffIcon = itemView.findViewById(R.id.iv_turn_off);
            listSizeView = itemView.findViewById(R.id.tv_list_size);
            chooseAllIcon = itemView.findViewById(R.id.iv_choose_list_all);
            titleLayout = itemView.findViewById(R.id.rtl_title);
        }

        /**
         * Hiding sets GONE and also shrinks the layout params to 0 by 0, so the row takes no space
         * in the list. Showing restores wrap-content height and full width before making the row
         * visible.
         */
        public void setHidden(boolean hidden) {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (hidden) {
                itemView.setVisibility(View.GONE);
                params.height = 0;
                params.width = 0;
            } else {
                params.height = RecyclerView.LayoutParams.WRAP_CONTENT;
                params.width = RecyclerView.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            }
            itemView.setLayoutParams(params);
        }

    }

    /**
     * Has no body. The base class's payload bind calls this method, so the super call in the typed
     * bind below ends here and does nothing.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row inflates the same layout, so any row can be bound as a header or as a file.
        return new FileViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_file, parent, false));
    }

    /**
     * RecyclerView calls this overload for every bind, with or without payloads, and the cast
     * routes it to the FileViewHolder overload that does the real binding. Every holder comes from
     * onCreateViewHolder, which only builds FileViewHolder, so the cast holds.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        onBindViewHolder((FileViewHolder) holder, position, payloads);
    }


    /**
     * Counts rows of the type, headers included, and stops at the second match. Example: for types
     * [1 header, 1 file, 2 header] it gives true for 1 and false for 2, so a header alone in its
     * group counts as a single row.
     */
    public final boolean hasMultipleOfType(int type) {
        int count = 0;
        for (FileItem item : items) {
            if (item.type == type) {
                count++;
            }
            if (count > 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * Scratch total for getSelectedSize, reset to 0 on each call.
     */
    public float selectedSize;

    /**
     * Writes the same state for every row of the type, header included, and notifies each row with
     * payload 0 so it rebinds through the partial path. The activity's list is not touched here.
     */
    public void setTypeSelected(boolean selected, int type) {
        if (selected) {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).type == type) {
                    selectedItems.put(i, true);
                    Log.e("1111111111111114", "setSelectAllState: " + i);
                    notifyItemChanged(i, 0);
                }
            }
        } else {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).type == type) {
                    selectedItems.put(i, false);
                    Log.e("1111111111111115", "setSelectAllState: " + i);
                    notifyItemChanged(i, 0);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    //切割线目前只显示大小
    public String getSelectedSize(int type) {
        // Sums File.length() over the selected rows of the given type. A selected header counts
        // too, adding 0 when its path names no existing file, since File.length() gives 0 then.
        // Example: selected files of 1024 and 2048 bytes give 3072 before formatting.
        selectedSize = 0;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).type == type) {
                if (selectedItems.get(i, false)) {
                    File file = new File(items.get(i).path);
                    selectedSize += file.length();
                }
            }
        }
        return FileUtils.formatSize(selectedSize);
    }

    /**
     * The two branches below bind alike. They differ only in that a payload bind marks a
     * single-row group as expanded for any row, while a full bind does so only for a header.
     * Visibility, selection icons, arrow and click listeners are then set for every row, since
     * recycled holders keep their old state.
     */
    public void onBindViewHolder(@NonNull FileViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Goes to the base payload bind, which reaches the empty two-argument method above.
        super.onBindViewHolder(holder, position, payloads);
        FileItem item = items.get(position);
        if (!payloads.isEmpty()) {  //定向刷新
            // A group whose only row is its header is marked expanded so its arrow shows open.
            // This lookup uses the holder's adapter position, while the state reads further down
            // use the bound position.
            if (!hasMultipleOfType(items.get(holder.getAdapterPosition()).type)) {
                expandedItems.put(holder.getAdapterPosition(), true);
            }
            if (item.isHeader) {
                holder.fileLayout.setVisibility(View.GONE);
                holder.titleLayout.setVisibility(View.VISIBLE);
                // Types 1 to 4 label the header with its age range and its selected total. Any
                // other type leaves both texts as the recycled view last had them.
                switch (item.type) {
                    case 1:
                        holder.timeView.setText("一周内");
                        holder.listSizeView.setText(getSelectedSize(1));
                        break;
                    case 2:
                        holder.timeView.setText("一个月内");
                        holder.listSizeView.setText(getSelectedSize(2));
                        break;
                    case 3:
                        holder.timeView.setText("半年内");
                        holder.listSizeView.setText(getSelectedSize(3));
                        break;
                    case 4:
                        holder.timeView.setText("半年以上");
                        holder.listSizeView.setText(getSelectedSize(4));
                        break;
                }
            } else {
                holder.fileLayout.setVisibility(View.VISIBLE);
                holder.titleLayout.setVisibility(View.GONE);
                // File rows show the icon, name and length of the file at the row's path.
                File file = new File(items.get(position).path);
                bindFileInfo(file, holder.icon, holder.nameView, holder.sizeView);
            }
        } else {
            if (item.isHeader) {
                if (!hasMultipleOfType(items.get(holder.getAdapterPosition()).type)) {
                    expandedItems.put(holder.getAdapterPosition(), true);
                }
                holder.fileLayout.setVisibility(View.GONE);
                holder.titleLayout.setVisibility(View.VISIBLE);

                switch (item.type) {
                    case 1:
                        holder.timeView.setText("一周内");
                        holder.listSizeView.setText(getSelectedSize(1));
                        break;
                    case 2:
                        holder.timeView.setText("一个月内");
                        holder.listSizeView.setText(getSelectedSize(2));
                        break;
                    case 3:
                        holder.timeView.setText("半年内");
                        holder.listSizeView.setText(getSelectedSize(3));
                        break;
                    case 4:
                        holder.timeView.setText("半年以上");
                        holder.listSizeView.setText(getSelectedSize(4));
                        break;
                }
            } else {
                holder.fileLayout.setVisibility(View.VISIBLE);
                holder.titleLayout.setVisibility(View.GONE);
                File file = new File(items.get(position).path);
                bindFileInfo(file, holder.icon, holder.nameView, holder.sizeView);
            }
        }

        // Set on every bind, so a recycled holder that was hidden shows again when its new row is
        // not collapsed.
        holder.setHidden(collapsedRows.get(position, false));
        // Both icons read the same entry; only one of them is visible, depending on which layout
        // the row shows.
        if (selectedItems.get(position, false)) {
            holder.chooseAllIcon.setImageResource(R.mipmap.icon_choose_blue);
            holder.chooseIcon.setImageResource(R.mipmap.icon_choose_blue);
        } else {
            holder.chooseAllIcon.setImageResource(R.mipmap.icon_choose_white);
            holder.chooseIcon.setImageResource(R.mipmap.icon_choose_white);
        }
        // The arrow follows expandedItems, not collapsedRows, so the icon that toggleTypeGroup
        // sets directly is replaced when the header rebinds.
        if (expandedItems.get(position, false)) {
            holder.turnOffIcon.setImageResource(R.mipmap.icon_list_turn_on);
        } else {
            holder.turnOffIcon.setImageResource(R.mipmap.icon_list_turn_off);
        }

        // Listeners are reattached on each bind. The file-tick lambda captures the bound position,
        // while the handlers otherwise use the holder's current adapter position.
        holder.chooseAllIcon.setOnClickListener(view -> toggleGroupSelection(holder, view));
        holder.chooseIcon.setOnClickListener(view -> toggleFileSelection(holder, position, view));
        holder.titleLayout.setOnClickListener(view -> toggleTypeGroup(holder, view));
        holder.fileLayout.setOnClickListener(view -> openFile(holder, view));
    }


    /**
     * Header "select all" click. It flips the header, applies the new state to every item of the
     * type, then mirrors the non-header files into the activity's selectedItems.
     */
    private void toggleGroupSelection(FileViewHolder holder, View view) {
        // Ignores clicks while the holder has no valid position, e.g. during a removal, when
        // RecyclerView reports NO_POSITION (-1).
        if (holder.getAdapterPosition() >= 0 && holder.getAdapterPosition() < items.size()) {
            // The header's own state flips first, then setTypeSelected writes the new state to
            // every row of the type, header included.
            if (selectedItems.get(holder.getAdapterPosition(), false)) {
                selectedItems.put(holder.getAdapterPosition(), false);
                setTypeSelected(false, items.get(holder.getAdapterPosition()).type);
                Log.e("111111111111111", holder.getAdapterPosition() + "");
                // The icon is set at once and again on the payload rebind that setTypeSelected
                // queued.
                holder.chooseAllIcon.setImageResource(R.mipmap.icon_choose_white);

            } else {
                selectedItems.put(holder.getAdapterPosition(), true);
                setTypeSelected(true, items.get(holder.getAdapterPosition()).type);
                Log.e("111111111111112", holder.getAdapterPosition() + "");
                holder.chooseAllIcon.setImageResource(R.mipmap.icon_choose_blue);

            }

            if (listener != null) {
                // 通知 Activity 选择状态的变化
                Log.e("111111111111113", holder.getAdapterPosition() + "");
                int type = items.get(holder.getAdapterPosition()).type;
                boolean selected = selectedItems.get(holder.getAdapterPosition(), false);
                // The listener must be a FolderOverListener, or this cast throws
                // ClassCastException. The activity's rows are walked by index, and their selection
                // is read from activity.adapter.
                FolderOverActivity activity = ((FolderOverListener) listener).activity;
                if (selected) {
                    // Each file row of the type is added to the activity's list unless an entry
                    // with the same path is already there, so repeated select-all clicks add no
                    // duplicates.
                    for (int i = 0; i < activity.items.size(); i++) {
                        if (activity.items.get(i).type == type) {
                            if (!activity.items.get(i).isHeader) {
                                boolean exists = false;
                                if (activity.selectedItems != null && activity.selectedItems.size() != 0) {
                                    for (FileItem selectedFile : activity.selectedItems) {
                                        if (selectedFile.path.equals(activity.items.get(i).path)) {
                                            exists = true;
                                            break;
                                        }
                                    }
                                }
                                if (!exists) {
                                    activity.selectedItems.add(activity.items.get(i));
                                }
                            }
                            // The select-all state is set only when every file row is selected;
                            // a header with no files is never selected, so headers don't count.
                            boolean allSelected = true;
                            // This check runs once for each row of the type, header included, and
                            // gives the same result each time because no selection changes inside
                            // the loop.
                            for (int j = 0; j < activity.items.size(); j++) {
                                allSelected &= activity.items.get(j).isHeader || activity.adapter.selectedItems.get(j, false);
                            }
                            if (allSelected) {
                                activity.allSelected = true;
                                activity.chooseAllButton.setCompoundDrawablesWithIntrinsicBounds(null,
                                        activity.getResources().getDrawable(R.mipmap.icon_choose_blue), null, null);
                            }
                        }
                    }
                } else {
                    // For each file row of the type, the first entry with a matching path is
                    // removed; a path missing from the list is skipped.
                    for (int i = 0; i < activity.items.size(); i++) {
                        if (activity.items.get(i).type == type) {
                            if (!activity.items.get(i).isHeader) {
                                int index = -1;
                                if (activity.selectedItems != null && activity.selectedItems.size() != 0) {
                                    for (int j = 0; j < activity.selectedItems.size(); j++) {
                                        if (activity.selectedItems.get(j).path.equals(activity.items.get(i).path)) {
                                            index = j;
                                            break;
                                        }
                                    }
                                }
                                if (index != -1) {
                                    activity.selectedItems.remove(index);
                                }
                            }
                            // Any group deselection clears the screen-wide select-all flag and its
                            // icon.
                            activity.allSelected = false;
                            activity.chooseAllButton.setCompoundDrawablesWithIntrinsicBounds(null,
                                    activity.getResources().getDrawable(R.mipmap.icon_choose_white), null, null);
                        }
                    }
                }
                // Runs after either branch so the delete button matches the updated list.
                activity.updateDeleteButton();
            }
        }
    }

    /**
     * Single file click. It updates this row and the activity's selectedItems, then keeps the
     * type's header in step: one deselected file clears the header, and all files selected sets it.
     */
    private void toggleFileSelection(FileViewHolder holder, int position, View view) {
        if (holder.getAdapterPosition() >= 0 && holder.getAdapterPosition() < items.size()) {
            // The row's tick flips first; the activity list and the group header are then brought
            // in step with the new value.
            if (selectedItems.get(holder.getAdapterPosition(), false)) {
                selectedItems.put(holder.getAdapterPosition(), false);
                holder.chooseIcon.setImageResource(R.mipmap.icon_choose_white);
            } else {
                selectedItems.put(holder.getAdapterPosition(), true);
                holder.chooseIcon.setImageResource(R.mipmap.icon_choose_blue);
            }

            if (listener != null) {
                // 通知 Activity 选择状态的变化
                boolean selected = selectedItems.get(holder.getAdapterPosition(), false);
                // The item comes from the position captured at bind time, while the selection
                // state comes from the holder's current adapter position.
                FileItem item = items.get(position);
                FolderOverActivity activity = ((FolderOverListener) listener).activity;
                if (selected) {
                    // Path equality decides whether the file is already in the activity's list, so
                    // it is added at most once.
                    boolean exists = false;
                    if (activity.selectedItems != null && activity.selectedItems.size() != 0) {
                        for (FileItem selectedFile : activity.selectedItems) {
                            if (selectedFile.path.equals(item.path)) {
                                exists = true;
                                break;
                            }
                        }
                    }
                    if (!exists) {
                        activity.selectedItems.add(item);
                    }
                    // Headers are brought in step only below, so only file rows are checked here.
                    boolean allSelected = true;
                    for (int j = 0; j < activity.items.size(); j++) {
                        allSelected &= activity.items.get(j).isHeader || activity.adapter.selectedItems.get(j, false);
                    }
                    if (allSelected) {
                        activity.allSelected = true;
                        activity.chooseAllButton.setCompoundDrawablesWithIntrinsicBounds(null,
                                activity.getResources().getDrawable(R.mipmap.icon_choose_blue), null, null);
                    }
                } else {
                    // Only the first entry with the file's path is removed.
                    int index = -1;
                    if (activity.selectedItems != null && activity.selectedItems.size() != 0) {
                        for (int j = 0; j < activity.selectedItems.size(); j++) {
                            if (activity.selectedItems.get(j).path.equals(item.path)) {
                                index = j;
                                break;
                            }
                        }
                    }
                    if (index != -1) {
                        activity.selectedItems.remove(index);
                    }
                    activity.allSelected = false;
                    activity.chooseAllButton.setCompoundDrawablesWithIntrinsicBounds(null,
                            activity.getResources().getDrawable(R.mipmap.icon_choose_white), null, null);
                }
                activity.updateDeleteButton();
            }

            // typeId is the clicked row's index, used below to read its type.
            int typeId = holder.getAdapterPosition();
            if (!selectedItems.get(holder.getAdapterPosition(), false)) {
                // Every header of the type is cleared and refreshed, so its tick and size total
                // update.
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).type == items.get(typeId).type && items.get(i).isHeader) {
                        selectedItems.put(i, false);
                        notifyItemChanged(i, 0);
                    }
                }
            } else {
                // isAllTrue starts true and stays false once any file row of the type is
                // unselected. Example: for type 2 with header 3 and files 4 and 5, where 4 is
                // already selected and 5 was just clicked, it stays true and header 3 gets
                // selected.
                boolean isAllTrue = true;
                int typeCheckId = 0;
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).type == items.get(typeId).type && !items.get(i).isHeader) {
                        if (isAllTrue && selectedItems.get(i, false)) {
                            isAllTrue = true;
                        } else {
                            isAllTrue = false;
                        }
                    }
                    // typeCheckId ends as the last header index of the type, or 0 if the type has
                    // no header.
                    if (items.get(i).type == items.get(typeId).type && items.get(i).isHeader) {
                        typeCheckId = i;
                    }
                }
                if (isAllTrue) {
                    for (int i = 0; i < items.size(); i++) {
                        if (items.get(i).type == items.get(typeId).type && items.get(i).isHeader) {
                            selectedItems.put(i, true);
                        }
                    }
                }
                // The header is refreshed even when not all files are selected, so its size total
                // includes the newly ticked file.
                notifyItemChanged(typeCheckId, 0);
            }
            // Rebinds the clicked row through the payload path.
            notifyItemChanged(holder.getAdapterPosition(), 0);
        }
    }

    /**
     * Flips the header's arrow state and the hidden flag of each file row of its type. Only types
     * 1 to 4 have a case, so for other types only the arrow state flips. Each row flips on its
     * own, so a group's rows stay in step only if they start in step.
     */
    private void toggleTypeGroup(FileViewHolder holder, View view) {
        if (holder.getAdapterPosition() >= 0 && holder.getAdapterPosition() < items.size()) {
                expandedItems.put(holder.getAdapterPosition(), !expandedItems.get(holder.getAdapterPosition(), false));
                int position = holder.getAdapterPosition();
                int groupType = items.get(position).type;

                ImageView openImg = holder.turnOffIcon;
                switch (groupType) {
                    case 1:
                        for (int i = 0; i < items.size(); i++) {
                            if (items.get(i).type == 1 && !items.get(i).isHeader) {
                                collapsedRows.put(i, !collapsedRows.get(i, false));
                                notifyItemChanged(i, 0);
                            }
                        }
                        // This reads collapsedRows at the header's own position, which the loop
                        // above skips. The notify at the end rebinds the header, and bind then
                        // sets the arrow from expandedItems.
                        openImg.setImageResource(collapsedRows.get(position, false) ? R.mipmap.icon_list_turn_off : R.mipmap.icon_list_turn_on);
                        break;
                    case 2:
                        for (int i = 0; i < items.size(); i++) {
                            if (items.get(i).type == 2 && !items.get(i).isHeader) {
                                collapsedRows.put(i, !collapsedRows.get(i, false));
                                notifyItemChanged(i, 0);
                            }
                        }
                        openImg.setImageResource(collapsedRows.get(position, false) ? R.mipmap.icon_list_turn_off : R.mipmap.icon_list_turn_on);
                        break;
                    case 3:
                        for (int i = 0; i < items.size(); i++) {
                            if (items.get(i).type == 3 && !items.get(i).isHeader) {
                                collapsedRows.put(i, !collapsedRows.get(i, false));
                                notifyItemChanged(i, 0);
                            }
                        }
                        openImg.setImageResource(collapsedRows.get(position, false) ? R.mipmap.icon_list_turn_off : R.mipmap.icon_list_turn_on);
                        break;
                    case 4:
                        for (int i = 0; i < items.size(); i++) {
                            if (items.get(i).type == 4 && !items.get(i).isHeader) {
                                collapsedRows.put(i, !collapsedRows.get(i, false));
                                notifyItemChanged(i, 0);
                            }
                        }
                        openImg.setImageResource(collapsedRows.get(position, false) ? R.mipmap.icon_list_turn_off : R.mipmap.icon_list_turn_on);
                        break;

                }
            notifyItemChanged(position, 0);
        }
    }

    /**
     * Opens the file in another app with ACTION_VIEW. Any failure is caught and shown as a short
     * toast, such as no app handling the type or a path outside the provider's configured roots.
     */
    private void openFile(FileViewHolder holder, View view) {
        if (holder.getAdapterPosition() >= 0 && holder.getAdapterPosition() < items.size()) {

            File file = new File(items.get(holder.getAdapterPosition()).path);
            try {
                Intent intent = new Intent();
                //执行动作
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction(Intent.ACTION_VIEW);
                //设置数据类型
                String type = "*/*";
                String fileName = file.getName();
                int dotIndex = fileName.lastIndexOf(".");
                if (dotIndex >= 0) {
                    String end = fileName.substring(dotIndex, fileName.length()).toLowerCase();
                    if (end != "") {
                        for (int i = 0; i < MimeTypes.table.length; i++) {
                            if (end.equals(MimeTypes.table[i][0])) {
                                type = MimeTypes.table[i][1];
                            }
                        }
                    }
                }
                //分版本设置属性
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    //7.0
                    Uri contentUri = FileProvider.getUriForFile(context, "com.raldator.zh.bafenyilib.TTFileProvider", file);
                    intent.setDataAndType(contentUri, type);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // Besides the intent flag, each app that can handle the intent gets an
                    // explicit read and write grant on the URI, so whichever one is picked can
                    // open it.
                    List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                    for (ResolveInfo resolveInfo : resInfoList) {
                        String packageName = resolveInfo.activityInfo.packageName;
                        context.grantUriPermission(packageName, contentUri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    }
                } else {
                    intent.setDataAndType(Uri.fromFile(file), type);
                }
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(context, "无法打开此文件", Toast.LENGTH_SHORT).show();
            }


        }
    }

    /**
     * Picks the icon by substring; the first match wins, and only ".PPT" is checked in upper case.
     * ".xls" also catches ".xlsx", and ".doc" is reached only when ".docx" fails. With no match
     * the icon view is cleared, so a recycled row keeps no icon of another file.
     */
    public final void bindFileInfo(File file, ImageView iconView, TextView typeView, TextView sizeView) {
        if (file.getName().contains(".xls") || file.getName().contains(".xlsx")) {
            iconView.setImageResource(R.mipmap.icon_xsl);
        } else if (file.getName().contains(".docx") || file.getName().contains(".doc")) {
            iconView.setImageResource(R.mipmap.icon_word);
        } else if (file.getName().contains(".pdf")) {
            iconView.setImageResource(R.mipmap.icon_pdf);
        } else if (file.getName().contains(".ppt") || file.getName().contains(".PPT") || file.getName().contains(".pptx")) {
            iconView.setImageResource(R.mipmap.icon_ppt);
        } else if (file.getName().contains(".txt")) {
            iconView.setImageResource(R.mipmap.icon_txt);
        } else if (file.getName().contains(".zip")) {
            iconView.setImageResource(R.mipmap.icon_zip);
        } else {
            iconView.setImageDrawable(null);
        }
        // The name and formatted length fill the text views; File.length() gives 0 for a missing
        // file.
        typeView.setText(file.getName());
        sizeView.setText(FileUtils.formatSize(file.length()));
    }

}
