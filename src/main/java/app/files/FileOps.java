/*
 * Static-singleton file helpers on java.io.File. They create a file, replacing any existing one,
 * create a directory tree, delete a single file or a whole tree, and rename an entry within its
 * own directory. Each method catches exceptions, prints them, and reports failure as false or
 * null.
 */
package app.files;

import java.io.File;


public final class FileOps {

    public static final FileOps INSTANCE=new FileOps();

    public boolean createFile(String dir, String name) {


        try {
            if(dir.length() ==0||name.length()==0){
                return false;
            }
            File file = new File(dir,name);
            // Deleting first lets createNewFile return true for a fresh empty file instead of
            // false for an existing one.
            if(file.exists()){
                file.delete();
            }
            return file.createNewFile();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    public boolean createDirectory(String dir, String name) {


        try {
            if(dir.length() ==0||name.length()==0){
                return false;
            }

            File file = new File(dir,name);
            // Any existing path counts as success, even a regular file with that name.
            if(file.exists()){
                return true;
            }
            return file.mkdirs();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    public boolean deleteFile(File file) {

        try {
            if (file!=null&& file.exists()) {
                return file.delete();
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * Children are removed depth-first before the directory itself, since File.delete fails on a
     * non-empty directory. A plain file lists as null and is deleted directly.
     */
    public void deleteRecursively(File file) {

        try {


            File[] children = file.listFiles();
        boolean isEmpty;
        if(children!=null&&children.length!=0){
    
             isEmpty = false;
        }
        else{
     isEmpty = true;
        } if(!isEmpty){
           for (File child : children) {
                if (child.isDirectory()) {
                    INSTANCE.deleteRecursively(child);
                } else {
                    child.delete();
                }
            } 
        }
       



            file.delete();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String renameFile(File file, String newName) {
        try {
            if (file != null) {
                // Index just past the last slash, so the substring keeps the trailing slash of the
                // parent.
                int parentEnd = file.getAbsolutePath().lastIndexOf("/") + 1;
                if (file.getAbsolutePath().length() > parentEnd) {
                    String parent = file.getAbsolutePath().substring(0, parentEnd);
                    File nf = new File(parent, newName);
                    // Refuses to overwrite. The new absolute path is returned only when renameTo
                    // succeeds.
                    if (nf.exists()) {
                        return null;
                    }
                    return file.renameTo(nf) ? nf.getAbsolutePath() : null;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
