package image.transcode;

import android.graphics.Bitmap;

import g4.e_2;

import j4.u_2;

import java.io.ByteArrayOutputStream;

public class BitmapJpegTranscoder implements Transcoder<Bitmap, byte[]> {
    public final Bitmap.CompressFormat compressFormat;
    public final int quality;

    public BitmapJpegTranscoder() {
        Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
        this.compressFormat = compressFormat;
        // Quality ranges from 0 to 100, and 100 is the highest JPEG setting.
        this.quality = 100;
    }

    @Override
    public u_2<byte[]> transcode(u_2<Bitmap> toTranscode, e_2 options) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        // The whole bitmap is encoded into memory, so the output buffer grows with the bitmap
        // size.
        toTranscode.get().compress(this.compressFormat, this.quality, os);
        toTranscode.d();
        return new r4.b_2(os.toByteArray());
    }
}
