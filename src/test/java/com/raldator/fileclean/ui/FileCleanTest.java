/*
 * Drives the file-clean flow end to end under Robolectric. Before every test, makeFiles lays out
 * duplicate files with chosen ages in external storage. The helpers open MainActivity, tap through
 * to the clean screen, grant or answer the storage request, and wait for the scan to open the
 * result screen. The tests check the permission flow, the files the scan reports, the age-grouped
 * list, selection totals, collapsing, opening a file and deletion. The tall screen in the config
 * lets all nine result rows be laid out, which row() relies on.
 */
package com.raldator.fileclean.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.vr9.cv62.tvl.AppTestSupport;
import com.vr9.cv62.tvl.MainActivity;

import app.filelist.FileItem;
import app.filelist.FileListAdapter;
import app.filelist.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Tab two's second button and the file-clean screens behind it, tapped through from MainActivity.
 */
@Config(qualifiers = "w400dp-h1400dp")
public class FileCleanTest extends AppTestSupport {

    /**
     * One day in milliseconds, used to backdate modification times.
     */
    static final long DAY = 24L * 60 * 60 * 1000;
    /**
     * The two permissions the clean screen requests; answer() reports results in this same order.
     */
    static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * x, y and z share one text and so form one duplicate set. The two PDFs form another set whose
     * members fall into different age groups.
     */
    File x, y, z, recentPdf, oldPdf;

    @Before
    public void makeFiles() throws IOException {
        // All ages are set relative to now, so the age groups do not depend on the day the test
        // runs.
        long now = System.currentTimeMillis();
        x = write("docs/x.txt", "same text", now);
        y = write("docs/deep/y.txt", "same text", now);
        z = write("z.txt", "same text", now);
        // 20 days old: past a week but within a month.
        recentPdf = write("p1.pdf", "same pdf body", now - 20 * DAY);
        // 400 days old: past half a year.
        oldPdf = write("old/p2.pdf", "same pdf body", now - 400 * DAY);
        // This content occurs only once, so it has no duplicate; the scan test expects it to be
        // left out.
        write("unique.txt", "only once", now);
        // Same text as x but inside a dot folder; the scan test expects this copy to be skipped.
        write(".hidden/h.txt", "same text", now);
    }

    static File write(String path, String text, long modified) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        // Parent folders are created first so nested paths such as docs/deep can be written.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
        // The time is set after the write, because writing would otherwise stamp the file with the
        // current time.
        file.setLastModified(modified);
        return file;
    }

    static FolderCleanActivity openFolderClean() {
        MainActivity main = startMain();
        tap(main.findViewById(R.id.tab_two));
        // The second button of tab two leads to the clean screen.
        tap(main.findViewById(R.id.iv_btn_two));
        return open(FolderCleanActivity.class);
    }

    static FolderScanActivity startScan() {
        // Granting in advance lets the start tap go straight to the scan without a permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        tap(openFolderClean().findViewById(R.id.tv_start));
        return open(FolderScanActivity.class);
    }

    static FolderOverActivity scanResults() throws InterruptedException {
        startScan();
        return openWhenScanned();
    }

    static FolderOverActivity openWhenScanned() throws InterruptedException {
        // Gives the scan up to 500 rounds of 10 ms, about five seconds, to start the next screen,
        // running idle() each round so pending main-thread work can complete. Peeking leaves the
        // started intent in place.
        for (int i = 0; i < 500 && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null; i++) {
            Thread.sleep(10);
            idle();
        }
        // One more idle() lets work queued with the start settle before the result screen is
        // opened.
        idle();
        return open(FolderOverActivity.class);
    }

    /** The system's answer to the storage request the last tap made. */
    static void answer(FolderCleanActivity clean, int grant) {
        // The last tap must have launched the system permission request intent.
        Intent request = nextStartedActivity();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, request.getAction());
        // Both permissions get the same answer, in STORAGE's order.
        Intent result = new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", STORAGE)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{grant, grant});
        // Delivers the answer to the clean screen as the result of that request.
        shadowOf(clean).receiveResult(request, Activity.RESULT_OK, result);
        idle();
    }

    /**
     * Returns the index of the row whose path equals the file, and fails the test if no row
     * matches.
     */
    static int position(FolderOverActivity over, File file) {
        for (int i = 0; i < over.items.size(); i++) {
            if (over.items.get(i).path.equals(file.toString())) {
                return i;
            }
        }
        throw new AssertionError(file + " is not listed");
    }

    /**
     * Returns the index of the header row for age type 1 to 4.
     */
    static int header(FolderOverActivity over, int type) {
        for (int i = 0; i < over.items.size(); i++) {
            if (over.items.get(i).isHeader && over.items.get(i).type == type) {
                return i;
            }
        }
        throw new AssertionError("no header " + type);
    }

    /**
     * Returns null for a position that is not laid out on screen.
     */
    static FileListAdapter.FileViewHolder row(FolderOverActivity over, int position) {
        return (FileListAdapter.FileViewHolder) over.recyclerView.findViewHolderForAdapterPosition(position);
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    static int icon(ImageView view) {
        return resId(view.getDrawable());
    }

    @Test
    public void cleanScreenShowsTheNoticeAsksForStorageAndCloses() {
        FolderCleanActivity clean = openFolderClean();
        // The notice is visible before any tap.
        assertEquals(View.VISIBLE, clean.findViewById(R.id.tvSecurity).getVisibility());

        tap(clean.findViewById(R.id.tv_start));
        // The start tap must request storage with request code 1085.
        assertEquals(1085, shadowOf(clean).getLastRequestedPermission().requestCode);
        // A denial shows the expected toast text and starts no screen.
        answer(clean, PackageManager.PERMISSION_DENIED);
        assertEquals("请到设置-应用-权限管理中开启存储权限", ShadowToast.getTextOfLatestToast());
        assertNull(nextStartedActivity());

        tap(clean.findViewById(R.id.tv_start));
        // Granting the request starts the scan screen.
        answer(clean, PackageManager.PERMISSION_GRANTED);
        assertEquals(FolderScanActivity.class.getName(), nextStartedActivity().getComponent().getClassName());

        tap(clean.findViewById(R.id.iv_back));
        assertTrue(clean.isFinishing());

        // Restored after the process died: the requester is gone, so the screen closes.
        FolderCleanActivity.permissionHelper = null;
        assertTrue(Robolectric.buildActivity(FolderCleanActivity.class).setup().get().isFinishing());
    }

    @Test
    public void scanFindsEveryCopyOfEachDuplicateSetAndOpensTheResult() throws InterruptedException {
        FolderScanActivity scan = startScan();
        // The radar view is animating while the scan runs.
        assertNotNull(scan.radarView.getAnimation());
        FolderOverActivity over = openWhenScanned();
        // The scan screen finishes itself once the result screen has started.
        assertTrue(scan.isFinishing());
        // The path view last showed a path under external storage.
        assertTrue(text(scan.pathView).startsWith(Environment.getExternalStorageDirectory().toString()));
        // Exactly the five duplicated files: unique.txt has no copy, and the copy under .hidden is
        // skipped even though its content matches x.
        assertEquals(new HashSet<>(Arrays.asList(x.toString(), y.toString(), z.toString(), recentPdf.toString(), oldPdf.toString())),
                new HashSet<>(FolderScanActivity.scannedFilePaths));
        // Together with the set comparison, the size check proves that no path is listed twice.
        assertEquals(5, FolderScanActivity.scannedFilePaths.size());
        // Nine rows in all: four age headers plus the five files.
        assertEquals(9, over.items.size());
    }

    @Test
    public void resultListsFilesUnderTheirAgeHeaders() throws InterruptedException {
        FolderOverActivity over = scanResults();
        String[] labels = {"一周内", "一个月内", "半年内", "半年以上"};
        List<Integer> order = new ArrayList<>();
        for (int type = 1; type <= 4; type++) {
            order.add(header(over, type));
            // Each header shows its own label, listed in type order 1 to 4.
            assertEquals(labels[type - 1], text(row(over, header(over, type)).timeView));
        }
        // Header 1 is at 0 with x, y and z after it, header 2 at 4 with recentPdf at 5, header 3
        // at 6 with no files, and header 4 at 7 with oldPdf at 8. An empty group still gets its
        // header.
        assertEquals(Arrays.asList(0, 4, 6, 7), order);
        for (File file : new File[]{x, y, z}) {
            int position = position(over, file);
            // The order of the three same-age files is not fixed; the test only requires that they
            // sit between headers 1 and 2.
            assertTrue(position > 0 && position < 4);
            assertEquals(file.getName(), text(row(over, position).nameView));
            assertEquals(FileUtils.formatSize(file.length()), text(row(over, position).sizeView));
            // A .txt file shows the txt icon.
            assertEquals(R.mipmap.icon_txt, icon(row(over, position).icon));
        }
        assertEquals(5, position(over, recentPdf));
        assertEquals(8, position(over, oldPdf));
        assertEquals(R.mipmap.icon_pdf, icon(row(over, 8).icon));
        // A file row hides the header part of the shared row layout.
        assertEquals(View.GONE, row(over, 8).titleLayout.getVisibility());
    }

    @Test
    public void checksUpdateTheHeaderSizeTheDeleteLabelAndSelectAll() throws InterruptedException {
        FolderOverActivity over = scanResults();
        FileListAdapter.FileViewHolder week = row(over, header(over, 1));
        // Checking one file adds its size to its group's header total and to the delete label.
        tap(row(over, position(over, x)).chooseIcon);
        assertEquals(FileUtils.formatSize(x.length()), text(week.listSizeView));
        assertEquals("删除(" + FileUtils.formatFileSize(x.length()) + ")", text(over.deleteButton));

        // Checking the group header checks all three of its files. The group total becomes three
        // times x's size, because the three files share one content.
        tap(week.chooseAllIcon);
        assertEquals(R.mipmap.icon_choose_blue, icon(week.chooseAllIcon));
        assertEquals(FileUtils.formatSize(3 * x.length()), text(week.listSizeView));
        assertEquals(3, over.selectedItems.size());
        assertEquals(R.mipmap.icon_choose_blue, icon(row(over, position(over, z)).chooseIcon));

        // Select-all checks every file, and the delete label then holds the sum of all five sizes.
        tap(over.chooseAllButton);
        assertTrue(over.allSelected);
        assertEquals(R.mipmap.icon_choose_blue, resId(over.chooseAllButton.getCompoundDrawables()[1]));
        assertEquals(FileUtils.formatSize(3 * x.length() + recentPdf.length() + oldPdf.length()),
                text(over.deleteButton).replaceAll("删除\\((.*)\\)", "$1"));

        // Unchecking one file clears both the global and the group select-all marks, and drops
        // that file's size from the group total.
        tap(row(over, position(over, y)).chooseIcon);
        assertFalse(over.allSelected);
        assertEquals(R.mipmap.icon_choose_white, resId(over.chooseAllButton.getCompoundDrawables()[1]));
        assertEquals(R.mipmap.icon_choose_white, icon(week.chooseAllIcon));
        assertEquals(FileUtils.formatSize(2 * x.length()), text(week.listSizeView));

        // Checking it again, while every other file is still checked, turns select-all back on.
        tap(row(over, position(over, y)).chooseIcon);
        assertTrue(over.allSelected);
    }

    @Test
    public void tappingAHeaderCollapsesAndExpandsItsGroup() throws InterruptedException {
        FolderOverActivity over = scanResults();
        View file = row(over, position(over, x)).itemView;
        // Tapping a header hides its group's files and leaves other groups visible; a second tap
        // shows them again.
        tap(row(over, header(over, 1)).titleLayout);
        assertEquals(View.GONE, file.getVisibility());
        assertEquals(View.VISIBLE, row(over, position(over, recentPdf)).itemView.getVisibility());
        tap(row(over, header(over, 1)).titleLayout);
        assertEquals(View.VISIBLE, file.getVisibility());
    }

    @Test
    public void tappingAFileOpensItThroughTheFileProvider() throws InterruptedException {
        FolderOverActivity over = scanResults();
        // Opening a file goes through a content URI from the app's FileProvider with read
        // permission granted. The MIME type follows the pdf extension.
        tap(row(over, position(over, recentPdf)).fileLayout);
        Intent view = nextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("content", view.getData().getScheme());
        assertEquals("com.raldator.zh.bafenyilib.TTFileProvider", view.getData().getAuthority());
        assertEquals("application/pdf", view.getType());
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void deleteAsksFirstThenRemovesOnlyTheCheckedFiles() throws InterruptedException {
        FolderOverActivity over = scanResults();
        // With nothing checked, delete opens no confirm dialog.
        tap(over.deleteButton);
        assertNull(over.findViewById(R.id.tv_number_type));

        tap(row(over, position(over, x)).chooseIcon);
        tap(row(over, position(over, oldPdf)).chooseIcon);
        tap(over.deleteButton);
        // The dialog text carries the count 2 of the checked files.
        assertEquals("确定删除2个文件吗？", text(over.findViewById(R.id.tv_number_type)));
        // Cancel closes the dialog and deletes nothing.
        tap(over.findViewById(R.id.btn_dialog_cancel_cancel));
        assertNull(over.findViewById(R.id.tv_number_type));
        assertTrue(x.exists() && oldPdf.exists());

        tap(over.deleteButton);
        tap(over.findViewById(R.id.btn_dialog_cancel_sure));
        assertNull(over.findViewById(R.id.tv_number_type));
        // Confirming deletes only the two checked files from disk.
        assertFalse(x.exists() || oldPdf.exists());
        assertTrue(y.exists() && z.exists() && recentPdf.exists());
        List<String> left = new ArrayList<>();
        for (FileItem item : over.adapter.items) {
            left.add(item.isHeader ? "header " + item.type : item.path);
        }
        // Seven rows remain: all four headers, including header 4 whose only file was removed,
        // plus y, z and recentPdf.
        assertEquals(7, left.size());
        assertTrue(left.containsAll(Arrays.asList("header 1", "header 2", "header 3", "header 4", y.toString(), z.toString(), recentPdf.toString())));
        // The selection is reset: the delete label loses its size and select-all is unchecked.
        assertEquals("删除", text(over.deleteButton));
        assertEquals(R.mipmap.icon_choose_white, resId(over.chooseAllButton.getCompoundDrawables()[1]));
        assertEquals(View.VISIBLE, over.toastLayout.getVisibility());
        // The confirmation overlay hides again within one second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, over.toastLayout.getVisibility());
        // With the selection cleared, a further delete tap again opens no dialog.
        tap(over.deleteButton);
        assertNull(over.findViewById(R.id.tv_number_type));
    }
}
