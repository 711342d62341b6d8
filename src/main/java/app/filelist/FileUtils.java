package app.filelist;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class FileUtils {

    public static final String[] SIZE_UNITS = {"B", "KB", "MB", "GB", "TB"};

    /**
     * Field and amount that step back from today to the start of categories 1, 2 and 3: a week, a
     * month and half a year.
     */
    public static final int[][] CATEGORY_LIMITS = {{Calendar.DAY_OF_MONTH, -7}, {Calendar.MONTH, -1}, {Calendar.MONTH, -6}};

    /**
     * A readable size such as "1.5 MB", in steps of 1024.
     */
    public static String formatSize(float size) {
        int unit = 0;
        while (size >= 1024 && unit < SIZE_UNITS.length - 1) {
            size /= 1024;
            unit++;
        }
        return new DecimalFormat("0.#").format(size) + " " + SIZE_UNITS[unit];
    }

    public static String formatFileSize(float size) {
        return formatSize(size);
    }

    /**
     * 1 within a week, 2 within a month, 3 within half a year, 4 older; 0 for a date that is not
     * "yyyy-MM-dd".
     */
    public static int getDateCategory(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        sdf.setLenient(false);
        Date day;
        try {
            day = sdf.parse(date);
        } catch (ParseException e) {
            return 0;
        }
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        for (int i = 0; i < CATEGORY_LIMITS.length; i++) {
            Calendar limit = (Calendar) today.clone();
            limit.add(CATEGORY_LIMITS[i][0], CATEGORY_LIMITS[i][1]);
            if (!day.before(limit.getTime())) {
                return i + 1;
            }
        }
        return 4;
    }

    /**
     * Makes the view as tall as the status bar, so content below it is not covered.
     */
    public static void setStatusHeight(Activity activity, View view) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
        view.setLayoutParams(params);
    }

    /**
     * The scan shows every path but hidden ones.
     */
    public static boolean shouldReportProgress(String path) {
        return !new File(path).getName().startsWith(".");
    }

    /**
     * MD5 of the file's content, as lower-case hex.
     */
    public static StringBuilder getFileHash(File file) throws IOException {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int read; (read = in.read(buffer)) != -1; ) {
                digest.update(buffer, 0, read);
            }
        }
        StringBuilder hash = new StringBuilder();
        for (byte b : digest.digest()) {
            hash.append(String.format("%02x", b));
        }
        return hash;
    }
}
