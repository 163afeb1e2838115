package air.com.hmpcommunications.annalsoflongtermcare;

import android.content.res.AssetManager;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The application whose assets are the files a test ships (path -> content), as a publisher's
 * build would put them in the apk.
 */
public class ShippedAssetsApplication extends MainApplication {
	private AssetManager _assets;

	public void ship(Map<String, String> files) throws Exception {
		File apk = File.createTempFile("assets", ".apk");
		apk.deleteOnExit();
		try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
			for (Map.Entry<String, String> file : files.entrySet()) {
				zip.putNextEntry(new ZipEntry("assets/" + file.getKey()));
				zip.write(file.getValue().getBytes(StandardCharsets.UTF_8));
			}
		}
		_assets = AssetManager.class.getDeclaredConstructor().newInstance();
		AssetManager.class.getMethod("addAssetPath", String.class).invoke(_assets, apk.getPath());
	}

	@Override
	public AssetManager getAssets() {
		return _assets != null ? _assets : super.getAssets();
	}
}
