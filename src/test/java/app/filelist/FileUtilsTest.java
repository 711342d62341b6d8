/*
 * Checks FileUtils against the real clock. daysBack builds dates relative to now, so the category
 * edges hold whatever day the test runs. The other tests cover unit rollover in formatSize and the
 * fact that getFileHash depends only on file bytes.
 */
package app.filelist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.Test;

/**
 * The rules the result screen rests on: age categories at their edges, sizes, content hashes.
 */
public class FileUtilsTest {

    /**
     * Steps back amount of field, then extraDays more days, and formats the result as yyyy-MM-dd,
     * the one pattern getDateCategory parses; the format drops the time of day.
     */
    static String daysBack(int field, int amount, int extraDays) {
        Calendar day = Calendar.getInstance();
        day.add(field, -amount);
        day.add(Calendar.DAY_OF_MONTH, -extraDays);
        return new SimpleDateFormat("yyyy-MM-dd").format(day.getTime());
    }

    @Test
    public void dateCategoriesChangeRightAfterAWeekAMonthAndHalfAYear() {
        assertEquals(1, FileUtils.getDateCategory(daysBack(Calendar.DAY_OF_MONTH, 0, 0)));
        // Exactly seven days back equals the midnight limit, and equality counts as inside, so the
        // category is still 1. Eight days back is before the limit, giving 2.
        assertEquals(1, FileUtils.getDateCategory(daysBack(Calendar.DAY_OF_MONTH, 7, 0)));
        assertEquals(2, FileUtils.getDateCategory(daysBack(Calendar.DAY_OF_MONTH, 8, 0)));
        assertEquals(2, FileUtils.getDateCategory(daysBack(Calendar.MONTH, 1, 0)));
        // One month and one extra day falls past the month limit, giving 3; in the same way, half
        // a year plus a day gives 4.
        assertEquals(3, FileUtils.getDateCategory(daysBack(Calendar.MONTH, 1, 1)));
        assertEquals(3, FileUtils.getDateCategory(daysBack(Calendar.MONTH, 6, 0)));
        assertEquals(4, FileUtils.getDateCategory(daysBack(Calendar.MONTH, 6, 1)));
        // Strict parsing rejects month 13 and the empty string alike, and both give 0.
        assertEquals(0, FileUtils.getDateCategory("2024-13-40"));
        assertEquals(0, FileUtils.getDateCategory(""));
    }

    @Test
    public void sizesReadInTheLargestWholeUnit() {
        assertEquals("0 B", FileUtils.formatSize(0));
        // The loop divides only at 1024 or more, so 1023 stays in bytes. 1536/1024 gives 1.5 KB,
        // and 2097152 gives 2.0, which the 0.# pattern prints as 2.
        assertEquals("1023 B", FileUtils.formatSize(1023));
        assertEquals("1.5 KB", FileUtils.formatFileSize(1536));
        assertEquals("2 MB", FileUtils.formatSize(2 * 1024 * 1024));
    }

    @Test
    public void hashFollowsTheContentAlone() throws IOException {
        File dir = Files.createTempDirectory("hash").toFile();
        File a = new File(dir, "a.txt");
        File b = new File(dir, "b.pdf");
        File c = new File(dir, "c.txt");
        Files.write(a.toPath(), "abc".getBytes(StandardCharsets.UTF_8));
        Files.write(b.toPath(), "abc".getBytes(StandardCharsets.UTF_8));
        Files.write(c.toPath(), "abd".getBytes(StandardCharsets.UTF_8));
        // This is the well-known MD5 of abc, in lowercase hex.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", FileUtils.getFileHash(a).toString());
        // The same bytes under another name and extension give the same hash, while one changed
        // byte gives a different hash.
        assertEquals(FileUtils.getFileHash(a).toString(), FileUtils.getFileHash(b).toString());
        assertNotEquals(FileUtils.getFileHash(a).toString(), FileUtils.getFileHash(c).toString());
    }
}
