/*
 * Boots the app the way a device launcher would and prints what its first screen shows. The stub
 * server is started once before the test. The test then asks the package manager for the app's
 * launcher activity and builds it visible. It waits for the sign-in choice and its fade-in, prints
 * every visible text with its view id, and writes the decor view out as a PNG.
 */
package com.cynenix.rider;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.robolectric.RuntimeEnvironment;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

/**
 * Not a test: the start command (README). Run with  mvn -B test -Dtest=AppLauncher
 * Starts the stubs/ server, then boots the manifest's Application, resolves the MAIN/LAUNCHER activity via PackageManager,
 * starts it, prints the visible texts of the view tree and writes a PNG screenshot.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
  @BeforeClass
  public static void startServer() {
    stubserver.StubServer.ensureStarted();
  }

  @Test
  public void launch() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    System.out.println("Application: " + app.getClass().getName());
    Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
    List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
    if (found.isEmpty()) throw new IllegalStateException("no launcher activity in manifest");
    // When there are several launcher activities, the first one the package manager returns is
    // used.
    String cls = found.get(0).activityInfo.name;
    System.out.println("Launcher activity: " + cls);
    @SuppressWarnings("unchecked")
    Class<? extends Activity> activityClass = (Class<? extends Activity>) Class.forName(cls);
    // The activity receives this intent, which now names its own class along with the MAIN action
    // and LAUNCHER category.
    main.setClassName(app, cls);
    // visible() attaches the window, so the decor view is laid out with a real size and can be
    // drawn.
    Activity activity = Robolectric.buildActivity(activityClass, main).setup().visible().get();
    // As AppDriver.splash: wait for the signed-out choices, then let their fade-in (the long animation time) end.
    AppDriver.INSTANCE.waitUntil("the sign-in choice", activity, () -> activity.findViewById(R.id.btn_sign_in).isClickable());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(app.getResources().getInteger(android.R.integer.config_longAnimTime)));

    View root = activity.getWindow().getDecorView();
    dump(root, 0);

    int w = root.getWidth(), h = root.getHeight();
    System.out.println("decor view size: " + w + "x" + h);
    // createBitmap rejects a zero width or height, so a 0x0 decor view still gets a 1x1 bitmap.
    Bitmap bitmap = Bitmap.createBitmap(Math.max(w, 1), Math.max(h, 1), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    // The file goes to target/screenshot.png unless the screenshot.dir system property names
    // another folder.
    File out = new File(System.getProperty("screenshot.dir", "target"), "screenshot.png");
    try (FileOutputStream fos = new FileOutputStream(out)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
    }
    // The length is read after the try block has closed the stream, so it counts every byte
    // written.
    System.out.println("screenshot: " + out.getAbsolutePath() + " (" + out.length() + " bytes)");
  }

  private static void dump(View v, int depth) {
    // INVISIBLE and GONE views are skipped together with their whole subtree, so text under a
    // hidden parent never prints.
    if (v.getVisibility() != View.VISIBLE) return;
    if (v instanceof TextView) {
      CharSequence t = ((TextView) v).getText();
      if (t != null && t.length() > 0) {
        String id = v.getId() != View.NO_ID ? safeName(v) : "-";
        // Each depth level adds two spaces of indent, and a view with no id prints as #-.
        System.out.println("  ".repeat(depth) + "TEXT [" + v.getClass().getSimpleName() + " #" + id + "] " + t);
      }
    }
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1);
    }
  }

  private static String safeName(View v) {
    // An id with no resource entry makes the lookup throw, and the id prints in hex instead; for
    // example, id 42 prints as 0x2a.
    try { return v.getResources().getResourceEntryName(v.getId()); } catch (RuntimeException e) { return "0x" + Integer.toHexString(v.getId()); }
  }
}
