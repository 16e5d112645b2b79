/*
 * Reads and writes line-based text files in the app's private files directory. getFile makes sure
 * the file exists, appendLine adds one CRLF-terminated line, readValidLines returns the lines only
 * if every one passes EventValidator, and clearFile truncates. IOExceptions are rethrown unchecked
 * rather than reported as false.
 */
package com.jalnoren.aiolos;

import android.content.Context;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;

class FileUtil {

    public static File getFile(Context ctx, String fileName) {
        File parentDir = ctx.getFilesDir();
        File file = new File(parentDir, fileName);
        // Creates an empty file on first use, so readers never see a missing file; a creation
        // failure propagates unchecked.
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                throw sneakyThrow(e);
            }
        }
        return file;
    }

    public static boolean appendLine(File file, String content, boolean append) {
        boolean success = false;
        // A null file, or null or empty content, writes nothing and returns false.
        if (file != null && content != null && !"".equals(content)) {
            // Every line ends in CRLF, which BufferedReader.readLine strips again when the file is
            // read back.
            String output = content + "\r\n";
            FileWriter fileWriter = null;
            try {
                // With append false the file is truncated first, so it then holds only this line.
                fileWriter = new FileWriter(file, append);
                fileWriter.write(output);
                fileWriter.flush();
                fileWriter.close();
                success = true;
            } catch (IOException e) {
                throw sneakyThrow(e);
            } finally {
                close(fileWriter);
            }

        }
        return success;
    }

    /**
     * A null file yields an empty list. One line that fails EventValidator makes the whole file
     * count as corrupt: the file is emptied and null is returned, so callers must check for null
     * as well as for empty.
     */
    public static ArrayList<String> readValidLines(File file) {
        ArrayList<String> list = new ArrayList<String>();
        if (file != null) {
            StringBuilder sb = new StringBuilder();
            BufferedReader read = null;
            try {
                read = new BufferedReader(new FileReader(file));
                String line = null;
                while (true) {
                    line = read.readLine();
                    if (line == null) {
                        break;
                    }
                    boolean valid = new EventValidator().isValid(line);
                    if (valid) {
                        list.add(line);
                    } else {
                        // 数据损坏，直接全部清理
                        list.clear();
                        // Null tells the caller the file was corrupt, as distinct from the empty
                        // list of an empty file.
                        list = null;
                        clearFile(file);
                        break;
                    }
                }
                read.close();
            } catch (IOException e) {
                throw sneakyThrow(e);
            } finally {
                close(read);
            }
        }
        return list;
    }

    public static void clearFile(File file) {
        if (file != null) {
            FileWriter fileWriter = null;
            try {
                fileWriter = new FileWriter(file);
                // Opening without append already truncates to zero length; writing an empty string
                // adds nothing.
                fileWriter.write("");
                fileWriter.flush();
                fileWriter.close();
            } catch (IOException e) {
                throw sneakyThrow(e);
            } finally {
                close(fileWriter);
            }

        }
    }

    /** Closes what an error left open; closing again after a close does nothing. */
    private static void close(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
