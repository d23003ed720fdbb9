// The start, standing in for the Android host: starts the stand-in server, then the app under Robolectric the way the
// launcher would (LandingActivity, no extras), prints the texts of each screen it reaches and writes a PNG of it.
package server;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.activity.LandingActivity;
import com.dorraria.gabayguro.android.fragment.landing.SplashFragment;
import com.google.firebase.FirebaseApp;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;

public class AppStart {

    /** Optional argument: the server's port (a free one by default). */
    public static void main(String[] args) {
        StandInServer server = StandInServer.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.setProperty("gabayguro.baseUrl", "http://127.0.0.1:" + server.port() + "/");
        System.out.println("Stand-in server on 127.0.0.1:" + server.port());
        Result result = new JUnitCore().run(Host.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        server.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Host {
        @Test
        public void start() throws Exception {
            Application app = RuntimeEnvironment.getApplication();
            // The device holds Google Play services before the app is started.
            PlayServicesStandIn.install(app);
            // What Android does at process start: FirebaseInitProvider runs before the app.
            if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app);
            // The intent has ACTION_MAIN but not the launcher category or the new-task flag that
            // Android's launcher adds.
            FragmentActivity landing = Robolectric.buildActivity(LandingActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
            // Waiting gives up after 15 seconds even if the splash is still showing; Android sets
            // no such limit.
            long end = System.currentTimeMillis() + 15000;
            do {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            } while (System.currentTimeMillis() < end
                    && landing.getSupportFragmentManager().findFragmentById(R.id.container) instanceof SplashFragment);
            Thread.sleep(300);
            shadowOf(Looper.getMainLooper()).idle();
            show(landing);
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                // Each activity is created, started and resumed while the earlier ones stay
                // resumed, whereas Android pauses the previous activity before the next one
                // resumes.
                Activity activity = Robolectric.buildActivity(type, next).setup().get();
                shadowOf(Looper.getMainLooper()).idle();
                show(activity);
            }
        }

        private static void show(Activity activity) throws IOException {
            String name = activity.getClass().getSimpleName();
            System.out.println("== " + name + " (" + activity.getTitle() + ")");
            View root = activity.getWindow().getDecorView();
            print(root);
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            String file = "target/start-" + name + ".png";
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("   picture: " + file);
        }

        private static void print(View view) {
            if (view.getVisibility() != View.VISIBLE) return;
            if (view instanceof TextView) {
                TextView text = (TextView) view;
                CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
                if (shown != null && shown.length() > 0)
                    System.out.println("   " + (view instanceof EditText ? "[field] " : view.isClickable() ? "[button] " : "") + shown);
            } else if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
