/*
 * Manages the app's folder tree on external storage and offers file helpers around it. Creating an
 * instance checks whether external storage is mounted. If it is, the instance records the storage
 * root in the static sdcardPath and sdcardMounted and creates the app root with its image, temp
 * and file subfolders. Most path getters and file helpers then consult that cached flag and return
 * null, false or 0 while it is false; the static size queries and a few readers touch storage
 * directly. Sizes come back in bytes or megabytes, and formatSize turns a byte count into readable
 * text.
 */
package app.util3;

import android.os.Environment;
import android.os.StatFs;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;

public class FileStorage {

    /**
     * Set lazily by getInstance; the constructor is public as well, and every construction runs
     * initDirs again.
     */
    public static FileStorage instance;
    public static String sdcardPath = "";// Sdcard的路径
    /**
     * Cached mount state: only initDirs sets it, only to true, and nothing in this class resets
     * it, so it can lag behind the live state that isSdcardMounted reads.
     */
    public static boolean sdcardMounted = false;// 判断SD卡是否存在
    public final long kbSize = 1024;// Kb的大小
    public final long mbSize = kbSize * 1024L;// Mb的大小
    public final long gbSize = mbSize * 1024L;// Gb的大小
    public final long tbSize = gbSize * 1024L;// Tb的大小
    /**
     * Each unit is 1024 times the previous one, so pbSize is 2^50 bytes; formatSize uses these as
     * its range boundaries.
     */
    public final long pbSize = tbSize * 1024L;// Pb的大小
    public final int decimals = 2;// 小数点精确度
    public final String tag = FileStorage.class.getSimpleName();// 日志标记

    /**
     * 获取单例，创建单例的同时会对文件夹进行初始化
     */
    public synchronized static FileStorage getInstance() {
        // Check-and-create runs under the class lock of the synchronized modifier, so concurrent
        // first calls build only one instance.
        if (instance == null) {
            instance = new FileStorage();
        }
        return instance;
    }

    /**
     * 获取外部存储，就是SD卡的大小（MB）
     */
    public static long getTotalSdcardSize() {
        // Reads the live storage root without consulting sdcardMounted.
        File file = Environment.getExternalStorageDirectory();
        StatFs mStatFs = new StatFs(file.getPath());
        long blockSize = mStatFs.getBlockSize();// 获得每一个区块的内存大小
        // Block count times block size gives bytes, then two divisions by 1024 give whole
        // megabytes, truncated: 1,000,000 blocks of 4096 bytes are 4,096,000,000 bytes, 4,000,000
        // KB, 3906 MB.
        long totalSize = mStatFs.getBlockCount() * blockSize / 1024 / 1024;
        return totalSize;
    }

    /**
     * 判断是否已经准备就绪的SD卡
     */
    public static boolean isSdcardReady() {
        // Here just get the status in last time.
        return sdcardMounted;
    }

    public FileStorage() {
        Logger.info("AWashCarBusiness", "创建文件夹");
        initDirs();
    }

    /**
     * 初始化SD卡的的文件夹
     */
    private void initDirs() {
        // When storage is not mounted the method returns with sdcardMounted and sdcardPath left as
        // they were, and no folders are created.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return;
        }

        // The flag must be set before createDir runs, because createDir does nothing while it is
        // false.
        sdcardMounted = true;
        sdcardPath = Environment.getExternalStorageDirectory().getPath();

        // 创建各自的文件夹
        createDir(sdcardPath + "/AWashCarBusiness_app/");
        // The boolean results are ignored, so a failed mkdirs leaves that folder missing without
        // any signal here.
        createDir(sdcardPath + "/AWashCarBusiness_app/image/");
        createDir(sdcardPath + "/AWashCarBusiness_app/temp/");
        createDir(sdcardPath + "/AWashCarBusiness_app/file/");
    }

    /** 判断SD卡是否可用 */
    public boolean isSdcardMounted() {
        // Reads the live state on each call, unlike isSdcardReady, and does not update
        // sdcardMounted.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
           return true;
        } else {
            return false;
        }
    }

    /** 获得项目的根目录 */
    public String getAppRootPath() {
        // The path getters all build on sdcardPath, end folder paths with a slash, and return null
        // rather than a path while sdcardMounted is false.
        return sdcardMounted ? (sdcardPath + "/AWashCarBusiness_app/") : null;
    }

    /** 获得数据库目录 */
    public String getDbPath() {
        // This folder is not among those initDirs creates, so callers cannot count on it existing.
        return sdcardMounted ? (sdcardPath + "/AWashCarBusiness_app/awashcarbusinessDB/") : null;
    }

    /** 获得File路径 */
    public String getFilePath() {
        return sdcardMounted ? (sdcardPath + "/AWashCarBusiness_app/file/") : null;
    }

    /** 获得Image目录下指定文件的路径 */
    public String getImagePath(String tempFileName) {
        // The name is appended as given, with no separator handling: "a.jpg" yields the image
        // folder path followed by a.jpg.
        return sdcardMounted ? (sdcardPath + "/AWashCarBusiness_app/image/" + tempFileName) : null;
    }
    
    /**
     * 在SD卡根路径后拼接相对路径
     */
	public String resolvePath(String relativePath)
	{
		// There is no mount check and no separator. relativePath must start with "/". While
		// sdcardPath is "", the result is relativePath unchanged.
		return sdcardPath+relativePath;
	}

    /**
     * 获得Temp目录下指定文件的路径
     */
    public String getTempPath(String tempFileName) {
        return sdcardMounted ? (sdcardPath + "/AWashCarBusiness_app/temp/" + tempFileName) : null;
    }

    /** 获得Temp根目录 */
    public String getTempDir() {
        return sdcardMounted ? (sdcardPath + "/AWashCarBusiness_app/temp/") : null;
    }
    /** 获得Image根目录 */
    public  String getImageDir() {
        return sdcardMounted ? (sdcardPath + "/AWashCarBusiness_app/image/") : null;
    }
    /**
     * Does not check the mount flag; the value changes only when initDirs finds storage mounted.
     */
    public static String getSdcardRoot() {
        return sdcardPath;
    }

    /** 创建指定目录 */
    private boolean createDir(String tempFileName) {
        // Returns true when the folder already exists or mkdirs creates it, and false when storage
        // is flagged unmounted or mkdirs fails.
        boolean res = true;
        if (sdcardMounted) {
            File tempFile = new File(tempFileName);
            if (tempFile.exists()) {
                Logger.debug("AWashCarBusiness", "tempFile="+ tempFileName + " is exist!", tag);
                return res;
            }
            if (tempFile.mkdirs()) {
                Logger.debug("AWashCarBusiness", "tempFile="+ tempFileName + " mkdir success!", tag);
                return res;
            }
        }
        return false;
    }

    /**
     * 清空指定目录下的文件
     */
    public boolean clearDir(String path) {
        // Locking on the instance serializes clearDir calls on the same object; no other method
        // here takes that lock.
        synchronized (this) {
            if (sdcardMounted) {
                boolean res = false;
                File tempFile = new File(path);
                // A missing path or a plain file yields false, while an existing directory yields
                // true even if some deletions fail.
                if (tempFile.exists() && tempFile.isDirectory()) {
                    File[] files = tempFile.listFiles();
                    int count = files.length;
                    for (int i = 0; i < count; i++) {
                        File file = files[i];
                        // Only plain files directly inside are deleted; subfolders and their
                        // contents stay.
                        if (file.isFile()) {
                            file.delete();
                        }
                    }
                    res = true;
                }
                return res;
            }
            return false;
        }
    }

    /**
     * 删除文件的操作
     */
    public void deleteFile(String filename) {

        // Null, whitespace-only and "null" names are skipped as StringUtils.isBlank defines them;
        // the result of delete is not reported.
        if(sdcardMounted && (!StringUtils.isBlank(filename))) {
            File deleteFile = new File(filename);
            if(deleteFile.exists()) {
                deleteFile.delete();
            }
        }
    }

    /**
     * 获得SD卡的可用空间（MB）
     */
    public static long getAvailableSize() {
        File file = Environment.getExternalStorageDirectory();// 获取存储文件的根目录
        StatFs mStatFs = new StatFs(file.getPath());// 创建文件系统
        // 获得文件系统中的存储块的大小
        long blockSize = mStatFs.getBlockSize();
        // Same bytes-to-megabytes truncation as getTotalSdcardSize, but counting blocks available
        // to the app: 2,000 blocks of 4096 bytes are 8,192,000 bytes, 8000 KB, 7 MB.
        long availableSize = mStatFs.getAvailableBlocks() * blockSize / 1024 / 1024;
        return availableSize;
    }

    /**
     * 判断是否是空文件
     */
    public boolean isEmptyFile(String fileName) {
        // File.length returns 0 for a missing file, so a missing file counts as empty; an
        // unmounted flag also gives true.
        return (!sdcardMounted || new File(fileName).length() < 1) ? true:false;
    }

    /**
     * 验证文件是否存在
     */
    public  boolean fileExists(String filePath) {
        // Returns false without touching the file system while the cached flag is false.
        if ((!sdcardMounted)) {
            return false;
        }else {
            File file = new File(filePath);
            return file.exists();
        }
    }

    /**
     * 读取文件到一个字符串上面
     */
    public String readFileToString(String filePath)
    {
        StringBuffer res = new StringBuffer();
        // No mount check here. Bytes are read one at a time and each becomes one char from 0 to
        // 255, so ASCII text comes back intact but a multibyte UTF-8 character turns into several
        // chars.
        try (FileInputStream fs = new FileInputStream(new File(filePath)))
        {
            int tmp;
            while ((tmp = fs.read()) != -1)
            {
                res.append((char) tmp);
            }
        }
        catch (FileNotFoundException e)
        {
            // Any failure is printed, and the method returns whatever was read so far, which is an
            // empty string if the file could not be opened.
            e.printStackTrace();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return res.toString();
    }
    /**
     * 获取MD5字符串值
     */
    public String getMd5(String source)
    {
        // getBytes uses the platform default charset, so digests of non-ASCII text depend on it;
        // the result is 32 lowercase hex chars, or "" if hashing fails.
        String result = StringUtils.md5Hex(source.getBytes());
        return result;
    }
    /**
     * 获得文件夹大小
     */
    public long getDirSize(String dirName) {
        // Sums the byte lengths of plain files directly in the folder, leaving subfolders out; an
        // unmounted flag, a missing path or a non-directory gives 0.
        if(sdcardMounted == false)
            return 0;

        File dir = new File(dirName);
        long dirSize = 0;

        if(dir.exists() && dir.isDirectory()) {
            File temp[] = dir.listFiles();

            for(int i = 0; i < temp.length; i++) {
                if(temp[i].isFile()) {
                    dirSize = dirSize + temp[i].length();
                }
            }
        }

        return dirSize;
    }

    /**
     * Converts a byte count to text. Below 1 GB the long is divided and truncated: 1536 gives "1
     * KB" and 1,572,864 gives "1 MB". From 1 GB up, BigDecimal divides to 2 decimals, rounding
     * half up: 1,610,612,736 gives "1.50 GB". Negative values and values of 1 PB or more reach the
     * last branch and are shown in TB.
     */
    public String formatSize(long size) {
        String fileUnit = "";
        if (size >= 0 && size < kbSize) {// 小于1Kb,单位为Byte
            fileUnit = size + " Byte";
        } else if (size >= kbSize && size < mbSize) {// 小于1Mb，单位为Kb
            size = size / kbSize;
            fileUnit = size + " KB";
        } else if (size >= mbSize && size < gbSize) {// 小于1Mb，单位为Mb
            size = size / mbSize;
            fileUnit = size + " MB";
        } else if (size >= gbSize && size < tbSize) {// 小于1Tb，单位为Gb
            BigDecimal sizeNum = new BigDecimal(Double.valueOf("" + size).toString());
            BigDecimal gbNum = new BigDecimal(Double.valueOf("" + gbSize).toString());
            fileUnit = sizeNum.divide(gbNum, decimals, BigDecimal.ROUND_HALF_UP).toString() + " GB";
        } else if (size >= tbSize && size < pbSize) {// 小于1Pb，单位为Tb
            BigDecimal sizeNum = new BigDecimal(Double.valueOf("" + size).toString());
            BigDecimal tbNum = new BigDecimal(Double.valueOf("" + tbSize).toString());
            fileUnit = sizeNum.divide(tbNum, decimals, BigDecimal.ROUND_HALF_UP).toString() + " TB";
        } else {
            BigDecimal sizeNum = new BigDecimal(Double.valueOf("" + size).toString());
            BigDecimal tbNum = new BigDecimal(Double.valueOf("" + tbSize).toString());
            fileUnit = sizeNum.divide(tbNum, decimals, BigDecimal.ROUND_HALF_UP).toString() + " TB";
        }
        return fileUnit;
    }

    /**
     * 文件复制
     * @param fromFile - 源文件
     * @param toFile - 目标文件
     */
    public boolean copyFile(String fromFile, String toFile) {
        // FileOutputStream creates or truncates toFile, and try-with-resources closes both streams
        // on every path; there is no mount check.
        try (FileInputStream fosfrom = new FileInputStream(fromFile);
             FileOutputStream fosto = new FileOutputStream(toFile)) {
            byte bt[] = new byte[1024];
            int c;
            // Copies in 1024-byte chunks until read signals end of stream with -1.
            while ((c = fosfrom.read(bt)) > 0) {
                fosto.write(bt, 0, c);
            }
        } catch (Exception ex) {
            // Any exception, a missing source included, is logged and reported as false, and a
            // partly written target may remain.
            Logger.error("AWashCarBusiness", "CopySdcardFile Exception: fromFile=" + fromFile + " toFile=" + toFile + " 复制失败.", tag);
            return false;
        }
        return true;
    }
}
