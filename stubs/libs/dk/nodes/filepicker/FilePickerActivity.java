// Stand-in for the nodes FilePicker library's activity (not served), in place of the system picker: it returns the file
// a run or test handed it through setPickedFile, else RESULT_CANCELED. Extras "FILE" and "MULTIPLE_TYPES" are accepted.
package dk.nodes.filepicker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;

public class FilePickerActivity extends Activity {
    private static File pickedFile;

    // The file every following pick returns; null makes picks cancel.
    public static void setPickedFile(File file) {
        pickedFile = file;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        File file = pickedFile;
        if (file != null && file.isFile()) {
            setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
