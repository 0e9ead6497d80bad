package id.go.cyrano.recruitment.helper;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * Singleton class to help encoding and decoding tool --> base64
 */
public class EncodeHelper {

    /**
     * Lazily created without synchronization, so first use is expected on a single thread.
     */
    private static EncodeHelper instance;

    private EncodeHelper() {
    }

    public static EncodeHelper getInstance() {
        if (instance == null) {
            instance = new EncodeHelper();
        }

        return instance;
    }

    public String encode64(String filePath) {
        // decodeFile returns null for an unreadable or non-image file, and so does this method.
        Bitmap bm = BitmapFactory.decodeFile(filePath);
        if (bm == null) return null;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Quality 100 keeps full JPEG quality, so output size follows the source image closely.
        bm.compress(Bitmap.CompressFormat.JPEG, 100, baos); //bm is the bitmap object
        byte[] byteArrayImage = baos.toByteArray();

        String encodedImage = Base64.encodeToString(byteArrayImage, Base64.DEFAULT);
        return encodedImage;
    }

    /**
     * resize for base64image: scales the image to 400x400 when it is larger and re-encodes it
     */

    public String resizeBase64Image(String base64image) {
        //decode base64 string to image
        byte[] imageAsBytes = Base64.decode(base64image.getBytes(), Base64.DEFAULT);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPurgeable = true;
        Bitmap image = BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length, options);

        int maxWidth = 400;
        int maxHeight = 400;
        // Images up to 400x400 are returned as the original string, unchanged.
        if (image.getHeight() <= maxHeight && image.getWidth() <= maxWidth) {
            //pass
        } else {
            // Scales to exactly 400x400 without keeping the aspect ratio; a 800x400 image is
            // squeezed to 400x400.
            image = Bitmap.createScaledBitmap(image, maxWidth, maxHeight, false);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            image.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream);
            byte[] b = byteArrayOutputStream.toByteArray();

            System.gc();

            // Re-encoded output uses NO_WRAP, unlike encode64 which uses DEFAULT with line breaks.
            base64image = Base64.encodeToString(b, Base64.NO_WRAP);
        }

        return base64image;
    }
}
