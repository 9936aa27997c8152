/*
 * Mirrors the stubs/controller tree into App.dir. It then finds the launcher through the package
 * manager instead of naming a class, and starts it with App.start so that the layout poll
 * completes. The window's decor view is drawn into an ARGB bitmap saved as a PNG, and its shown
 * texts are listed depth first.
 */
package aqua.oldfinish2024;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: copies stubs/controller into the app's files dir, starts the launcher activity of the
 * manifest as the host does, writes target/main.png and prints the texts on the screen.
 * Run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
	@Test
	public void start() throws Exception {
		Path from = Paths.get("stubs/controller");
		try (Stream<Path> files = Files.walk(from)) {
			// Only regular files are copied, keeping their paths relative to stubs/controller, so
			// stubs/controller/sad1/x lands at poliv/sad1/x; existing copies are overwritten.
			for (Path p : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
				Path to = App.dir().toPath().resolve(from.relativize(p).toString());
				Files.createDirectories(to.getParent());
				Files.copy(p, to, StandardCopyOption.REPLACE_EXISTING);
			}
		}
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("aqua.oldfinish2024");
		Activity a = App.start(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch);
		View root = a.getWindow().getDecorView();
		// The bitmap takes the decor view's laid-out size; NATIVE graphics mode makes draw put
		// real pixels into it.
		Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(b));
		try (FileOutputStream out = new FileOutputStream(new File("target/main.png"))) {
			b.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screen written to target/main.png; its texts:");
		print(root);
	}

	private static void print(View v) {
		// A TextView prints only if it and its ancestors are shown and its text is not empty;
		// buttons, being TextViews, print too.
		if (v instanceof TextView && v.isShown() && ((TextView) v).getText().length() > 0)
			System.out.println("  " + ((TextView) v).getText());
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				print(((ViewGroup) v).getChildAt(i));
	}
}
