/*
 * One list row, either a file path or a group header, with the number of its group.
 */
package app.filelist;

public class FileItem {
    public String path;
    public boolean isHeader;
    public int type;
}
