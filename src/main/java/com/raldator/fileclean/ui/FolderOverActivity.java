/*
 * Lists the duplicate files found by the scan screen in four date bands, each led by a header row,
 * and lets the user select and delete them. initBaseView reads the static path list
 * FolderScanActivity.scannedFilePaths, builds items in band order and hands it to FileListAdapter
 * with a FolderOverListener bound to this activity. Selection is held twice: the adapter's
 * position-keyed selectedItems flags drive deletion, and this activity's selectedItems list of
 * FileItem drives the delete label and dialog count. deleteSelected removes files, rebuilds the
 * list and shows a toast that HideViewRunnable hides a second later.
 */
package com.raldator.fileclean.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldator.zh.bafenyilib.base.BFYBaseActivity;

import app.filelist.FileItem;
import app.filelist.FileListAdapter;
import app.filelist.FileUtils;
import app.filelist.FolderOverListener;
import app.filelist.HideViewRunnable;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.LayerManager;

/**
 * 文件夹清理
 * **/

public class FolderOverActivity extends BFYBaseActivity {

    public RecyclerView recyclerView;
    public TextView titleView;
    public ImageView backButton;
    public TextView chooseAllButton;
    public TextView deleteButton;

    /**
     * Tracks the select-all toggle; deleteSelected resets it after a delete that leaves rows.
     */
    public boolean allSelected = false;
    public FileListAdapter adapter;
    public FileListAdapter.OnFileSelectListener adapterListener;
    /**
     * The FileItem objects chosen for deletion; updateDeleteButton sums their sizes and the dialog
     * shows their count.
     */
    public ArrayList<FileItem> selectedItems;

    /**
     * Replaced in initBaseView by the scan screen's static list, which may be null.
     */
    public ArrayList<String> filePaths = new ArrayList<>();
    /**
     * The adapter's rows: band 1 header and files, then the month, half-year and older groups in
     * turn.
     */
    public ArrayList<FileItem> items = new ArrayList<>();
    public RelativeLayout toastLayout;          //删除后显示的样式
    /**
     * Holding lists for bands 2 to 4, each seeded with its header and appended to items after
     * sorting.
     */
    public ArrayList<FileItem> thisMonthItems = new ArrayList<>();
    public ArrayList<FileItem> halfYearItems = new ArrayList<>();
    public ArrayList<FileItem> olderItems = new ArrayList<>();
    public ArrayList<FileItem> remainingItems = new ArrayList<>();      //用于存放删除后剩余的数据元


    @Override
    public int getBaseLayout() {
        return R.layout.activity_folder_over;
    }

    @Override
    public void initAnylayerShow() {

    }

    @Override
    public void onPrepareCreate() {

    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        allSelected = false;
        backButton = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.tv_file_title);
        recyclerView = findViewById(R.id.recyclerview_file);
        toastLayout = findViewById(R.id.rtl_toast);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        deleteButton = findViewById(R.id.tv_photo_delete);
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDeleteDialog();
            }
        });
        chooseAllButton = findViewById(R.id.tv_choose_all);
        chooseAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Select-all copies every file of items into selectedItems; headers are no files.
                allSelected = !allSelected;
                // A fresh list on every toggle, so switching select-all off leaves nothing
                // selected.
                selectedItems = new ArrayList<>();
                if (allSelected) {
                    for (int i = 0; i < items.size(); i++) {
                        if (!items.get(i).isHeader) selectedItems.add(items.get(i));
                    }
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_choose_blue);//获取图片资源
                    chooseAllButton.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                } else {
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_choose_white);//获取图片资源
                    chooseAllButton.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                }
                // The label depends only on selectedItems, so it can be refreshed before the
                // adapter flags change.
                updateDeleteButton();
                if (allSelected) {
                    // Flags are set for every position, headers included; deleteSelected skips
                    // headers itself.
                    for (int i = 0; i < adapter.items.size(); i++) {
                        adapter.selectedItems.put(i, true);
                        adapter.notifyItemChanged(i, 0);
                    }
                } else {
                    for (int i = 0; i < adapter.items.size(); i++) {
                        adapter.selectedItems.put(i, false);
                        adapter.notifyItemChanged(i, 0);
                    }
                }
            }
        });

        // 获取扫描页传递过来的文件列表
        filePaths = FolderScanActivity.scannedFilePaths;
        String title = "文件清理";
        // 设置标题显示
        titleView.setText(title);

        // 按日期类别将文件列表分组，每组以一个标题项开头

        FileItem weekHeadItem = new FileItem();
        // The band 1 header goes straight into items, so band 1 files follow it with no merge;
        // headers have an empty path and are never handled as files.
        weekHeadItem.path = "";
        weekHeadItem.type = 1;
        weekHeadItem.isHeader = true;
        items.add(weekHeadItem);

        FileItem monthHeadItem = new FileItem();
        monthHeadItem.path = "";
        monthHeadItem.type = 2;
        monthHeadItem.isHeader = true;
        thisMonthItems.add(monthHeadItem);

        FileItem halfYearHeadItem = new FileItem();
        halfYearHeadItem.path = "";
        halfYearHeadItem.type = 3;
        halfYearHeadItem.isHeader = true;
        halfYearItems.add(halfYearHeadItem);

        FileItem olderHeadItem = new FileItem();
        olderHeadItem.path = "";
        olderHeadItem.type = 4;
        olderHeadItem.isHeader = true;
        olderItems.add(olderHeadItem);

        // A null or empty scan result leaves only the four headers.
        if (filePaths != null && filePaths.size() != 0) {
            for (String path : filePaths) {
                File file = new File(path);
                FileItem item = new FileItem();
                // The modification time is formatted as yyyy-MM-dd and getDateCategory maps it to
                // a band; a file in band 3 lands after the half-year header, and any value other
                // than 1 to 4 drops the file.
                long timeStamp = file.lastModified();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String date = sdf.format(timeStamp);
                int category = FileUtils.getDateCategory(date);
                item.isHeader = false;
                item.path = path;
                item.type = category;
                switch (category) {
                    case 1:
                        items.add(item);
                        break;
                    case 2:
                        thisMonthItems.add(item);
                        break;
                    case 3:
                        halfYearItems.add(item);
                        break;
                    case 4:
                        olderItems.add(item);
                        break;
                    default:
                        break;
                }
            }
        }

        // Appending the groups in order gives, for two band 1 files and one band 4 file: H1, f, f,
        // H2, H3, H4, f.
        for (int i = 0; i < thisMonthItems.size(); i++) {
            items.add(thisMonthItems.get(i));
        }
        for (int i = 0; i < halfYearItems.size(); i++) {
            items.add(halfYearItems.get(i));
        }
        for (int i = 0; i < olderItems.size(); i++) {
            items.add(olderItems.get(i));
        }

        adapterListener = new FolderOverListener(this);
        selectedItems = new ArrayList<>();

        // 创建适配器和管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The adapter gets this same items list; deleteSelected later installs a new list through
        // adapter.items.
        adapter = new FileListAdapter(FolderOverActivity.this, items, adapterListener);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Shows the plain label when nothing is selected or all selected files are missing or empty;
     * otherwise the summed size of files still on disk, e.g. 1048576 and 524288 bytes give 1572864
     * for formatFileSize.
     */
    public final void updateDeleteButton() {
        if (selectedItems == null || selectedItems.size() == 0) {
            deleteButton.setText("删除");
            Drawable drawable = getResources().getDrawable(R.drawable.background_file_delete_blue);
            deleteButton.setBackground(drawable);
        } else {
            float size = 0;
            //遍历集合对大小求和
            for (FileItem item : selectedItems) {
                File file = new File(item.path);
                // Files removed since the scan add nothing instead of failing.
                if(!file.exists())continue;
                size += file.length();
            }
            if (size == 0) {
                deleteButton.setText("删除");
                Drawable drawable = getResources().getDrawable(R.drawable.background_file_delete_blue);
                deleteButton.setBackground(drawable);
            } else {
                deleteButton.setText(getString(R.string.delete_number, FileUtils.formatFileSize(size)));
                Drawable drawable = getResources().getDrawable(R.drawable.background_file_delete_blue);
                deleteButton.setBackground(drawable);
            }
        }
    }

    /**
     * Opens a confirmation layer the back key can't close, naming the selected count; only its
     * confirm button deletes.
     */
    public void showDeleteDialog() {
        if (selectedItems.size() == 0 || selectedItems == null) {
            return;
        }
        AnyLayer.with(FolderOverActivity.this)
                .contentView(R.layout.dialog_delete_confirm)
                .cancelableOnClickKeyBack(false)
                .backgroundColorInt(getResources().getColor(R.color.color_000000_60))
                .bindData(new LayerManager.IDataBinder() {
                    @Override
                    public void bind(AnyLayer anyLayer) {
                        TextView textView = findViewById(R.id.tv_number_type);
                        textView.setText(getString(R.string.confirm_delete_photo,
                                selectedItems.size() + "个文件"));

                    }
                })
                .onClick(R.id.btn_dialog_cancel_cancel, (anyLayer, v) -> {
                    anyLayer.dismiss();
                })
                .onClick(R.id.btn_dialog_cancel_sure, (anyLayer, v) -> {
                    deleteSelected(anyLayer, v);
                })
                .show();
    }

    /**
     * Walks items by position against the adapter flags, so the flags must line up with items;
     * remainingItems collects headers, unflagged rows and files whose delete failed.
     */
    private void deleteSelected(AnyLayer anyLayer, View v) {
        remainingItems = new ArrayList<>();
        SparseBooleanArray selectedFiles = adapter.selectedItems;
        boolean failed = false;
        for (int i = 0; i < items.size(); i++) {
            // Headers are never deleted and stay in the list even when flagged. A flagged file
            // that no longer exists is still dropped from the list; one that can't be deleted stays.
            if (selectedFiles.get(i, false) && !items.get(i).isHeader) {
                File file = new File(items.get(i).path);
                // A missing file counts as removed; only a failed delete sets failed and keeps the
                // row.
                if (file.exists() && !file.delete()) {
                    failed = true;
                    remainingItems.add(items.get(i));
                }
            } else {
                remainingItems.add(items.get(i));
            }
        }

        // Headers are always kept, so for a list built by initBaseView this branch runs after
        // every delete.
        if (remainingItems.size() != 0 && remainingItems != null) {
            items = new ArrayList<>();
            for (int i = 0; i < remainingItems.size(); i++) {
                items.add(remainingItems.get(i));
            }
            // Flags are cleared for every old position before the shorter list goes in, so no flag
            // stays on a row that moved up.
            for (int i = 0; i < adapter.items.size(); i++) {
                adapter.selectedItems.put(i, false);
            }
            // A full refresh, since rows vanished at scattered positions.
            adapter.items = items;
            adapter.notifyDataSetChanged();
            // The deleted files leave the selection, and select-all starts unselected again.
            selectedItems = new ArrayList<>();
            allSelected = false;
            updateDeleteButton();
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_choose_white);//获取图片资源
            chooseAllButton.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        }
        updateDeleteButton();
        // failed suppresses the success toast.
        if (!failed) toastLayout.setVisibility(View.VISIBLE);

        // 延迟1秒后隐藏删除成功提示
        int delayMillis = 1000;
        // The hide is posted on this thread's looper one second later, while the layer closes at
        // once.
        new Handler().postDelayed(new HideViewRunnable(this), delayMillis);
        anyLayer.dismiss();
    }




}
