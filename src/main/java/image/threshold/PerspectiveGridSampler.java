/*
 * Samples a width by height grid of cells out of a bit matrix through a perspective transform. For
 * each output row, sampleGrid lays out the cell centres as interleaved x,y floats and maps them
 * through the transform. It then pulls points lying one pixel outside the image back onto its
 * edge, scanning in from both ends of the row. Finally it copies the bit found at each mapped
 * point into the result. A point reached by those scans that lies farther out throws
 * NotFoundException.
 */
package image.threshold;

import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.PerspectiveTransform;

public final class PerspectiveGridSampler {
    /**
     * Shared instance; sampleGrid keeps all of its working data in locals.
     */
    public static PerspectiveGridSampler instance = new PerspectiveGridSampler();

    public BitMatrix sampleGrid(BitMatrix bitMatrix, int width, int height, PerspectiveTransform perspectiveTransform) throws NotFoundException {
        // A grid with no rows or no columns is rejected rather than returned empty.
        if (width <= 0 || height <= 0) {
            throw NotFoundException.INSTANCE;
        }
        BitMatrix sampled = new BitMatrix(width, height);
        // Each cell takes two floats, x then y, so a row of width 5 uses 10 entries.
        int pointsLength = width * 2;
        float[] points = new float[pointsLength];
        for (int y = 0; y < height; y++) {
            float rowCenter = y + 0.5F;
            for (int offset = 0; offset < pointsLength; offset += 2) {
                // offset/2 is the column, so offset 6 is column 3 at x 3.5.
                points[offset] = offset / 2 + 0.5F;
                points[offset + 1] = rowCenter;
            }
            float a11 = perspectiveTransform.a11;
            float a12 = perspectiveTransform.a12;
            float a13 = perspectiveTransform.a13;
            float a21 = perspectiveTransform.a21;
            float a22 = perspectiveTransform.a22;
            float a23 = perspectiveTransform.a23;
            float a31 = perspectiveTransform.a31;
            float a32 = perspectiveTransform.a32;
            float a33 = perspectiveTransform.a33;
            int maxOffset = pointsLength - 1;
            for (int offset = 0; offset < maxOffset; offset += 2) {
                float pointX = points[offset];
                float pointY = points[offset + 1];
                // Maps (x, y) to ((a11*x + a21*y + a31)/d, (a12*x + a22*y + a32)/d), where d =
                // a13*x + a23*y + a33. The identity transform (a11, a22 and a33 equal to 1, the
                // rest 0) leaves (3.5, 0.5) unchanged.
                float denominator = a23 * pointY + a13 * pointX + a33;
                points[offset] = (a21 * pointY + a11 * pointX + a31) / denominator;
                points[offset + 1] = (pointY * a22 + pointX * a12 + a32) / denominator;
            }
            int imageWidth = bitMatrix.width;
            int imageHeight = bitMatrix.height;
            // Points lying just outside the image are moved onto its border, scanning from the start
            boolean nudged = true;
            // The int cast truncates toward zero: -0.9 becomes 0 and is left alone, while -1.5
            // becomes -1 and is moved to 0. A value of -2.0 or less, or one beyond the width or
            // height, throws. The scan stops after the first point whose x and y both needed no
            // move.
            for (int offset = 0; offset < maxOffset && nudged; offset += 2) {
                int pointX = (int) points[offset];
                int pointY = (int) points[offset + 1];
                if (pointX < -1 || pointX > imageWidth || pointY < -1 || pointY > imageHeight) {
                    throw NotFoundException.INSTANCE;
                }
                if (pointX == -1) {
                    points[offset] = 0.0F;
                    nudged = true;
                } else if (pointX != imageWidth) {
                    nudged = false;
                } else {
                    points[offset] = imageWidth - 1;
                    nudged = true;
                }
                if (pointY == -1) {
                    points[offset + 1] = 0.0F;
                    nudged = true;
                } else if (pointY == imageHeight) {
                    points[offset + 1] = imageHeight - 1;
                    nudged = true;
                }
            }
            // Same again, scanning from the end
            nudged = true;
            // Applies the same checks from the last pair backwards, so both ends of the row are
            // brought in.
            for (int offset = pointsLength - 2; offset >= 0 && nudged; offset -= 2) {
                int pointX = (int) points[offset];
                int pointY = (int) points[offset + 1];
                if (pointX < -1 || pointX > imageWidth || pointY < -1 || pointY > imageHeight) {
                    throw NotFoundException.INSTANCE;
                }
                if (pointX == -1) {
                    points[offset] = 0.0F;
                    nudged = true;
                } else if (pointX != imageWidth) {
                    nudged = false;
                } else {
                    points[offset] = imageWidth - 1;
                    nudged = true;
                }
                if (pointY == -1) {
                    points[offset + 1] = 0.0F;
                    nudged = true;
                } else if (pointY == imageHeight) {
                    points[offset + 1] = imageHeight - 1;
                    nudged = true;
                }
            }
            for (int offset = 0; offset < pointsLength; offset += 2) {
                try {
                    // Points between the clamped ends are read as they are. An index the BitMatrix
                    // storage cannot hold raises ArrayIndexOutOfBoundsException, which is reported
                    // as NotFoundException.
                    if (bitMatrix.get((int) points[offset], (int) points[offset + 1])) {
                        sampled.set(offset / 2, y);
                    }
                } catch (ArrayIndexOutOfBoundsException e) {
                    throw NotFoundException.INSTANCE;
                }
            }
        }
        return sampled;
    }
}
