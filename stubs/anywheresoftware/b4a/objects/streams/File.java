// Stand-in for the compiler's runtime library: files of the app's files dir and of its assets.
package anywheresoftware.b4a.objects.streams;

import anywheresoftware.b4a.BA;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class File {
	private static final String ASSETS = "AssetsDir";

	public static String getDirInternal() {
		return BA.applicationContext.getFilesDir().getPath();
	}

	public static String getDirAssets() {
		return ASSETS;
	}

	public static InputStream OpenInput(String dir, String fileName) throws IOException {
		if (ASSETS.equals(dir))
			return BA.applicationContext.getAssets().open(fileName);
		return new FileInputStream(new java.io.File(dir, fileName));
	}

	public static boolean Exists(String dir, String fileName) {
		// For DirAssets this looks for a path under a relative AssetsDir folder, not among the
		// assets, unlike B4A, whose Exists also finds asset files.
		return new java.io.File(dir, fileName).exists();
	}

	public static long Size(String dir, String fileName) {
		return new java.io.File(dir, fileName).length();
	}

	public static byte[] ReadBytes(String dir, String fileName) throws IOException {
		try (InputStream in = OpenInput(dir, fileName)) {
			return in.readAllBytes();
		}
	}

	public static String ReadString(String dir, String fileName) throws IOException {
		return new String(ReadBytes(dir, fileName), StandardCharsets.UTF_8);
	}

	public static void WriteBytes(String dir, String fileName, byte[] data) throws IOException {
		try (FileOutputStream out = new FileOutputStream(new java.io.File(dir, fileName))) {
			out.write(data);
		}
	}
}
