/*
 * Walks a folder tree on a background thread, looking for document and archive files whose content
 * hash repeats. scanDirectory starts the walk, scanFiles recurses into subfolders, and
 * checkDuplicate compares each candidate's hash with the hashes of files seen before. Progress
 * paths (what 2) and the finish signal (what 1) go to uiHandler, a ScanHandler. Duplicates collect
 * in foundFiles with running byte totals, and the static scannedFilePaths, cleared when the screen
 * opens, is what the result screen reads.
 */
package com.raldator.fileclean.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.raldator.zh.bafenyilib.base.BFYBaseActivity;

import app.filelist.EmptyScanListener;
import app.filelist.FileUtils;
import app.filelist.ScanHandler;
import app.filelist.ScanProgressBinder;
import app.filelist.ScanTask;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FolderScanActivity extends BFYBaseActivity {

    public TextView pathView;
    public ImageView radarView;
    public ScanListener scanListener;
    public ArrayList<String> foundFiles;
    public ScanStateListener stateListener;
    public ImageView backButton;

    /**
     * Both totals grow by the size of every file added to foundFiles.
     */
    public float totalBytes = 0;

    public float scannedBytes = 0;

    /**
     * Parallel lists: index j holds the first file seen with hash j.
     */
    public List<String> uniquePaths = new ArrayList<>();
    public List<String> fileHashes = new ArrayList<>();
    /**
     * Marks first-seen files already added, so an original joins foundFiles once however many
     * copies appear.
     */
    public SparseBooleanArray matchedFlags = new SparseBooleanArray();
    public static ArrayList<String> scannedFilePaths = null;    // 将扫描到的文件传递给文件夹结果页面
    public Handler uiHandler;
    public String currentPath;
    public Thread scanThread;

    @Override
    public int getBaseLayout() {
        return R.layout.activity_folder_scan;
    }

    @Override
    public void onPrepareCreate() {

    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        // Cleared first so the result screen can't read an earlier run's list.
        scannedFilePaths = null;
        backButton = findViewById(R.id.iv_filescan_back);
        radarView = findViewById(R.id.iv_radar);
        pathView = findViewById(R.id.tv_file_path);
        FileUtils.setStatusHeight(this, findViewById(R.id.iv_screen));
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Animation rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.img_animation);
        //设置插值器，确保执行时间内动画是匀速的
        rotateAnimation.setInterpolator(new LinearInterpolator());
        radarView.startAnimation(rotateAnimation);

        foundFiles = new ArrayList<>();

        // 设置扫描监听器
        scanListener = new EmptyScanListener(this);

        // 设置扫描状态监听器
        stateListener = new ScanProgressBinder(this);

        // 创建Handler实例
        uiHandler = new ScanHandler(this);

        // The walk runs off the main thread; onDestroy interrupts it.
        scanThread = new Thread(new ScanTask(this));
        scanThread.start();

    }



    /**
     * Runs on the scan thread; a null listFiles result is treated as empty, and the finish message
     * goes out only after the whole recursion returns.
     */
    public void scanDirectory(String directoryPath) {
        File directory = new File(directoryPath);
        File[] files = directory.listFiles();
        scanFiles(files);

        // 完成后通知UI线程更新UI
        Message message = uiHandler.obtainMessage();
        message.what = 1; // 定义一个消息类型，表示文件扫描完成
        uiHandler.sendMessage(message);
    }

    public interface ScanStateListener {

    }
    public interface ScanListener {

    }

    // 定义一个方法用于扫描文件
    public final void scanFiles(File[] fileList) {

        // Each recursion level checks the interrupt flag, so one interrupt ends the whole walk.
        for (int i = 0; fileList != null && i < fileList.length && !Thread.currentThread().isInterrupted(); i++) {
            String fileName = fileList[i].getName();
            
            //判断是否满足重复文件条件
            if (fileName.contains(".docx") || fileName.contains(".doc") || fileName.contains(".xls") || fileName.contains(".xlsx") || fileName.contains(".pdf") || fileName.contains(".txt") || fileName.contains(".ppt") || fileName.contains(".PPT") || fileName.contains(".pptx") || fileName.contains(".zip")) {
                if (fileList[i].isFile() && fileList[i].exists()) {
                    try {
                        // A hashing IOException skips just this file.
                        if (checkDuplicate(fileList[i])) {
                            totalBytes += fileList[i].length();
                            scannedBytes += fileList[i].length();
                            foundFiles.add(fileList[i].toString());
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                Log.e("1111111111111", "readFile: ");
            }
            if(FileUtils.shouldReportProgress(fileList[i].toString())){
                Message message = uiHandler.obtainMessage();
                message.what = 2;
                // The path travels in the message, so a later path can't replace it before the
                // handler reads it.
                this.currentPath = fileList[i].toString();
                message.obj = currentPath;
                uiHandler.sendMessage(message);
            }
            // Folders named with a leading dot aren't entered.
            if (fileList[i].isDirectory() && fileList[i].exists() && !fileName.startsWith(".") && fileList[i].length() != 0) {
                // 判断文件是否为文件夹并且不是隐藏文件夹或为空文件夹
                scanFiles(new File(fileList[i].getAbsolutePath()).listFiles());
            }
        }
    }

    /**
     * On an equal earlier hash, adds the first-seen original and its size once, flags it and
     * returns true, leaving the new file to the caller; otherwise stores hash and path at one
     * index and returns false. Example: a.pdf then b.pdf with equal content: a.pdf is stored at
     * index 0, b.pdf matches, a.pdf is added and flagged, and scanFiles adds b.pdf.
     */
    public final boolean checkDuplicate(File file) throws IOException {
        StringBuilder hash = FileUtils.getFileHash(file);
        if (fileHashes == null || fileHashes.size() < 0) return false;
        if (fileHashes.size() != 0) {
            int j = 0;
            for (String str : fileHashes) {
                if (hash.toString().equals(str)) {
                    if (j >= uniquePaths.size()) continue;
                    File originalFile = new File(uniquePaths.get(j));
                    if (originalFile.exists()) {
                        if (!matchedFlags.get(j, false)) {
                            totalBytes += originalFile.length();
                            scannedBytes += originalFile.length();
                            foundFiles.add(uniquePaths.get(j));
                        }
                        if (!matchedFlags.get(j, false)) matchedFlags.put(j, true);   // 将匹配的文件标记为true
                    }
                    return true;
                }
                j++;
            }
        }
        if (file.exists()) {
            fileHashes.add(hash.toString());  // 将哈希添加到集合中
            uniquePaths.add(file.toString());
        }
        return false;
    }


    @Override
    public void initAnylayerShow() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the walk, so a closed scan screen opens no result screen.
        scanThread.interrupt();
    }
}
