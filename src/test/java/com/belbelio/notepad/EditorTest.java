/*
 * Drives the rich editor's toolbar in EditNotePadActivity. The editor's WebView is never run here,
 * so every check reads the last JavaScript string the shadow recorded, or the resource id a
 * button's background was built from. The heading tests expect each heading to map to a font size
 * and only one heading button to show its active image. The image test grants the storage
 * permissions, answers the chooser and the gallery pick with an in-memory PNG, and decodes the
 * base64 data the editor inserted to check its size. The permission test denies the request and
 * follows the dialog through to the app's details settings.
 */
package com.belbelio.notepad;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.Settings;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.belbelio.notepad.ui.EditNotePadActivity;
import com.renvaza.editor.R;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

public class EditorTest extends AppTest {

    private static String lastScript(EditNotePadActivity edit) {
        // ShadowWebView keeps only the most recent evaluateJavascript string, so this must be read
        // right after the click being checked.
        return shadowOf(NoteTest.editor(edit)).getLastEvaluatedJavascript();
    }

    private static int background(View view) {
        // Returns the drawable resource id the background was created from. The assertions expect
        // the variant whose name ends in an underscore on the active heading only.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    @Test
    public void theButtonsActOnTheEditorWithOneActiveHeading() {
        EditNotePadActivity edit = start(EditNotePadActivity.class);
        View root = edit.getWindow().getDecorView();
        View panel = edit.findViewById(R.id.scroll_panel_h);
        assertEquals(View.GONE, panel.getVisibility());

        click(root, R.id.button_h);
        assertEquals(View.VISIBLE, panel.getVisibility());
        click(root, R.id.button_h2);
        // The font size is 7 minus the heading level: h2 gives 5, h3 gives 4 and h6 gives 1.
        assertEquals("setFontSize(5)", lastScript(edit));
        assertEquals(R.mipmap.icon_editor_h2_, background(edit.findViewById(R.id.button_h2)));
        click(root, R.id.button_h3);
        assertEquals("setFontSize(4)", lastScript(edit));
        // Picking h3 resets h2 to its plain image, so at most one heading is active.
        assertEquals(R.mipmap.icon_editor_h2, background(edit.findViewById(R.id.button_h2)));
        assertEquals(R.mipmap.icon_editor_h3_, background(edit.findViewById(R.id.button_h3)));
        click(root, R.id.button_h6);
        assertEquals("setFontSize(1)", lastScript(edit));
        assertEquals(R.mipmap.icon_editor_h3, background(edit.findViewById(R.id.button_h3)));

        click(root, R.id.button_indent);
        assertEquals("indent()", lastScript(edit));
        click(root, R.id.button_outdent);
        assertEquals("outdent()", lastScript(edit));
        click(root, R.id.button_h);
        assertEquals(View.GONE, panel.getVisibility());
    }

    /** Picks a w x h image in the gallery and gives back the image the editor inserted. */
    private static Bitmap pick(EditNotePadActivity edit, int w, int h) {
        click(edit.getWindow().getDecorView(), R.id.button_image);
        // The short advance lets the chooser dialog appear before it is read.
        idle(50);
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        // The test expects item 0 of the chooser to start a gallery pick with ACTION_PICK.
        chooser.getListView().performItemClick(null, 0, 0);
        idle(0);
        ShadowActivity.IntentForResult request = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, request.intent.getAction());

        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // The URI includes the width, so the two picks made in one test register different
        // streams.
        Uri uri = Uri.parse("content://media/external/images/media/" + w);
        shadowOf(edit.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        // receiveResult delivers the pick to the activity's onActivityResult, which reads the
        // registered stream.
        shadowOf(edit).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(uri));

        String prefix = "insertImage(\"data:image\\/png;base64,";
        String script = lastScript(edit);
        assertTrue(script, script.startsWith(prefix));
        // Drops the prefix and the trailing two characters, the closing quote and bracket, then
        // decodes the base64 image. The slash in the prefix is escaped because the editor sends it
        // escaped in the script.
        byte[] inserted = Base64.decode(script.substring(prefix.length(), script.length() - 2), Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(inserted, 0, inserted.length);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPickedImageIsInsertedAsBase64AndScaledTo300PixelsWhenWider() {
        // With both permissions granted, the image button goes straight to the chooser instead of
        // asking for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
        EditNotePadActivity edit = start(EditNotePadActivity.class);

        // A 600x400 image is wider than 300, so it is scaled to 300 wide with the same ratio: 400
        // x 300 / 600 = 200 high. The 200x100 image is already narrow enough and keeps its size.
        Bitmap wide = pick(edit, 600, 400);
        assertEquals(300, wide.getWidth());
        assertEquals(200, wide.getHeight());
        Bitmap narrow = pick(edit, 200, 100);
        assertEquals(200, narrow.getWidth());
        assertEquals(100, narrow.getHeight());
    }

    @Test
    public void aRefusedPermissionShowsTheSettingsDialog() {
        EditNotePadActivity edit = start(EditNotePadActivity.class);
        click(edit.getWindow().getDecorView(), R.id.button_image);
        ShadowActivity.PermissionsRequest request = shadowOf(edit).getLastRequestedPermission();
        assertEquals(READ_EXTERNAL_STORAGE, request.requestedPermissions[0]);

        // Both permissions are denied. The test expects a dialog whose positive button opens this
        // package's details settings.
        edit.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        idle(50);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("需要开启权限后才能正常使用该功能", message.getText().toString());
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        Intent settings = shadowOf(edit).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.belbelio.notepad", settings.getDataString());
    }
}
