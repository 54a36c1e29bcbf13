/*
 * Resolves, reads and writes files under the directory from FileStorage.getFilePath(). Paths are
 * built by plain concatenation, so that directory string must end with a separator. getMediaFile
 * only names a file, while writeFile and readFile move text into and out of the file named by an
 * id.
 */
package app.util3;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class FileUtils {
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;

    /** 返回多媒体文件，必要时创建所在文件夹 */
    public static File getMediaFile(int type ,String fileName) {
        File mediaFile = null;
        // Without a base path there is nowhere to place the file, so null is returned before any
        // directory is made.
        if (FileStorage.getInstance().getFilePath() == null) {return null;}
        File mediaStorageDir = new File(FileStorage.getInstance().getFilePath());
        //如果文件夹不存在的时候创建文件夹
        if (!mediaStorageDir.exists()) {mediaStorageDir.mkdirs();}
        if (type == TYPE_IMAGE) {
            mediaFile = new File(FileStorage.getInstance().getFilePath() +fileName+".jpg");
        } else if (type == TYPE_VIDEO) {
            mediaFile = new File(FileStorage.getInstance().getFilePath() +fileName+".mp4");
        }else {
            // Any type other than TYPE_IMAGE or TYPE_VIDEO is logged and leaves mediaFile null.
            Logger.error("AWashCarBusiness","文件类型有误");
        }
        return mediaFile;}


    public static void writeFile(String fileId, String fileContent){
        try {
            // A blank id or blank content writes nothing, and every exception, including I/O
            // failures, is logged and swallowed.
            if(!StringUtils.isBlank(fileId) && !StringUtils.isBlank(fileContent)){
                File f = new File(FileStorage.getInstance().getFilePath());
                if (!f.exists()) {f.mkdirs();}
                f = new File(FileStorage.getInstance().getFilePath() +fileId);
                if(f.exists()){
                    f.delete();
                }else{
                    f.createNewFile();
                }
                try (FileOutputStream fos=new FileOutputStream(FileStorage.getInstance().getFilePath() +fileId)) {
                    fos.write(fileContent.getBytes());
                }
            }
        } catch (Exception e) {
            Logger.error("AWashCarBusiness","Fail to write image," + e.toString());
            e.printStackTrace();
        }

    }

    public static String readFile(String fileId){
        String fileContent = "";
        try (FileInputStream fis = new FileInputStream(FileStorage.getInstance().getFilePath() +fileId)) {
            // The buffer is sized from available() and filled by a single read, so the whole file
            // is expected to arrive at once; on any failure the empty default is returned.
            byte[] bufData = new byte[fis.available()];
            fis.read(bufData);
            fileContent = new String(bufData,"utf-8");
        } catch (Exception e) {
            Logger.error("AWashCarBusiness","Fail to read image," + e.toString());
            e.printStackTrace();
        }
        return fileContent;
    }
}
