/*
 * Turns a luminance source into black and white bits. getBlackMatrix computes the whole matrix
 * once and caches it in d. Images of at least 40x40 pixels get a local threshold per 8x8 block;
 * smaller ones get one threshold that y picks from a 32-bucket histogram of four sample rows.
 * getBlackRow thresholds a single row with its own histogram and a sharpening filter. Both
 * histogram paths first call z, which sizes the row buffer b and clears the histogram c, so all
 * calls on one instance share those arrays.
 */
package image.threshold;

import com.google.zxing.Binarizer;
import com.google.zxing.LuminanceSource;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;
import com.google.zxing.common.BitMatrix;

import java.lang.reflect.Array;

public final class HybridBinarizer extends Binarizer {
    /**
     * Empty starting value for b, so the first z call with a positive width allocates a real
     * buffer.
     */
    public static final byte[] e = new byte[0];
    /**
     * Matrix cached by the first successful getBlackMatrix call; later calls return it without
     * reading the source again.
     */
    public BitMatrix d;
    public byte[] b = HybridBinarizer.e;
    /**
     * Thirty-two buckets, one for each 8 luminance levels (value >> 3).
     */
    public final int[] c = new int[32];

    public HybridBinarizer(LuminanceSource luminanceSource) {
        super(luminanceSource);
    }

    /**
     * Picks a black point from a histogram. The first peak is the fullest bucket, the earliest one
     * on ties. The second peak maximises count times squared distance from the first, so a bucket
     * of 10 at distance 20 (score 4000) beats a bucket of 40 at distance 5 (score 1000).
     */
    public static int y(int[] histogram) {
        try {
            int length = histogram.length;
            int firstPeakSize = 0;
            int maxBucketCount = 0;
            int firstPeak = 0;
            for (int x = 0; x < length; x++) {
                if (histogram[x] > firstPeakSize) {
                    firstPeakSize = histogram[x];
                    firstPeak = x;
                }
                if (histogram[x] > maxBucketCount) {
                    maxBucketCount = histogram[x];
                }
            }
            int secondPeak = 0;
            int secondPeakScore = 0;
            for (int x = 0; x < length; x++) {
                int distance = x - firstPeak;
                int score = histogram[x] * distance * distance;
                if (score > secondPeakScore) {
                    secondPeak = x;
                    secondPeakScore = score;
                }
            }
            // Afterwards firstPeak holds the higher and secondPeak the lower bucket index
            if (firstPeak <= secondPeak) {
                int swap = firstPeak;
                firstPeak = secondPeak;
                secondPeak = swap;
            }
            // Peaks no more than length/16 apart (2 with 32 buckets) leave no clear valley. With
            // 32 buckets, peaks at 10 and 12 throw, while 10 and 13 pass.
            if (firstPeak - secondPeak <= length / 16) {
                throw NotFoundException.getNotFoundInstance();
            }
            int bestValley = firstPeak - 1;
            int bestValleyScore = -1;
            // Scans only the buckets strictly between the peaks. The score grows for emptier
            // buckets and, through the squared factor, for buckets farther from the low peak. With
            // the 32-bucket histogram used here, the gap check always leaves at least two buckets
            // to scan.
            for (int x = firstPeak - 1; x > secondPeak; x--) {
                int fromSecond = x - secondPeak;
                int score = (maxBucketCount - histogram[x]) * ((firstPeak - x) * (fromSecond * fromSecond));
                if (score > bestValleyScore) {
                    bestValley = x;
                    bestValleyScore = score;
                }
            }
            // Shifts the bucket index back to the 0..255 scale, so valley bucket 15 gives
            // threshold 120.
            return bestValley << 3;
        } catch (Throwable thrown) {
            // rethrow$ lets the NotFoundException leave a method whose signature declares no
            // checked exception.
            throw rethrow$(thrown);
        }
    }

    @Override
    public BitMatrix getBlackMatrix() {
        // Once a matrix has been built, the source is never thresholded again by this instance.
        BitMatrix cached = this.d;
        if (cached != null) {
            return cached;
        }
        LuminanceSource luminanceSource = (LuminanceSource) this.getLuminanceSource();
        int width = luminanceSource.getWidth();
        int height = luminanceSource.getHeight();
        // At least 40 pixels each way guarantees at least five blocks per axis, which the 5x5
        // window in the second pass needs.
        if (width >= 40 && height >= 40) {
            byte[] luminances = luminanceSource.getMatrix();
            // Block counts round up: width 50 gives 6 full blocks plus one partial block, so
            // subWidth is 7.
            int subWidth = width >> 3;
            if ((width & 7) != 0) {
                subWidth++;
            }
            int subHeight = height >> 3;
            if ((height & 7) != 0) {
                subHeight++;
            }
            // A block that would run past the edge is shifted back to end at it. With height 50,
            // block row 6 starts at 42 instead of 48 and overlaps block row 5.
            int maxYOffset = height - 8;
            int maxXOffset = width - 8;
            int[][] blackPoints = (int[][]) Array.newInstance(int.class, new int[]{subHeight, subWidth});
            // Estimate a black point for every 8x8 block
            for (int y = 0; y < subHeight; y++) {
                int yOffset = y << 3;
                if (yOffset > maxYOffset) {
                    yOffset = maxYOffset;
                }
                for (int x = 0; x < subWidth; x++) {
                    int xOffset = x << 3;
                    if (xOffset > maxXOffset) {
                        xOffset = maxXOffset;
                    }
                    int offset = (yOffset * width) + xOffset;
                    int sum = 0;
                    int max = 0;
                    int min = 255;
                    // Each block's sum, minimum and maximum cover all 64 of its pixels.
                    for (int yy = 0; yy < 8; yy++, offset += width) {
                        for (int xx = 0; xx < 8; xx++) {
                            int pixel = luminances[offset + xx] & 255;
                            sum += pixel;
                            if (pixel < min) {
                                min = pixel;
                            }
                            if (pixel > max) {
                                max = pixel;
                            }
                        }
                        // Enough contrast found: only the sum of the remaining rows is still needed
                        if (max - min > 24) {
                            // This loop leaves yy at 8, so the enclosing row loop ends right after
                            // it.
                            for (yy++, offset += width; yy < 8; yy++, offset += width) {
                                for (int xx = 0; xx < 8; xx++) {
                                    sum += luminances[offset + xx] & 255;
                                }
                            }
                        }
                    }
                    // Dividing by 64 gives the block's mean luminance.
                    int average = sum >> 6;
                    // Blocks with a range of 24 or less are treated as flat, and their black point
                    // defaults to half their minimum.
                    if (max - min <= 24) {
                        int lowContrastAverage = min / 2;
                        // When the upper, left and upper-left blocks exist, their weighted mean
                        // replaces that default if it exceeds the block minimum. The left block
                        // counts twice and the total is divided by 4. Neighbours 100, 120 (left)
                        // and 80 give (100+240+80)/4 = 105, which is used for a block with minimum
                        // 90 but not for one with minimum 110.
                        if (y > 0 && x > 0) {
                            int neighborAverage = ((blackPoints[y - 1][x] + (blackPoints[y][x - 1] * 2)) + blackPoints[y - 1][x - 1]) / 4;
                            if (min < neighborAverage) {
                                lowContrastAverage = neighborAverage;
                            }
                        }
                        average = lowContrastAverage;
                    }
                    blackPoints[y][x] = average;
                }
            }
            BitMatrix matrix = new BitMatrix(width, height);
            // Threshold every block against the average of the surrounding 5x5 blocks
            for (int y = 0; y < subHeight; y++) {
                int yOffset = y << 3;
                if (yOffset > maxYOffset) {
                    yOffset = maxYOffset;
                }
                // The 5x5 window centre is clamped to [2, subHeight-3] so all five rows exist.
                // With subHeight 7, block rows 0 and 1 use centre 2 and row 6 uses centre 4.
                int maxTop = subHeight - 3;
                int top;
                if (y < 2) {
                    top = 2;
                } else {
                    top = y;
                    if (y > maxTop) {
                        top = maxTop;
                    }
                }
                for (int x = 0; x < subWidth; x++) {
                    int xOffset = x << 3;
                    if (xOffset > maxXOffset) {
                        xOffset = maxXOffset;
                    }
                    // The same clamp keeps the five columns of the window inside the block grid.
                    int maxLeft = subWidth - 3;
                    int left;
                    if (x < 2) {
                        left = 2;
                    } else {
                        left = x;
                        if (x > maxLeft) {
                            left = maxLeft;
                        }
                    }
                    int sum = 0;
                    for (int dy = -2; dy <= 2; dy++) {
                        int[] blackRow = blackPoints[top + dy];
                        sum += blackRow[left - 2] + blackRow[left - 1] + blackRow[left] + blackRow[left + 1] + blackRow[left + 2];
                    }
                    // The threshold is the mean of the 25 black points. Pixels at or below it are
                    // set black, unlike the strict comparison in the small-image path.
                    int threshold = sum / 25;
                    int offset = (yOffset * width) + xOffset;
                    for (int yy = 0; yy < 8; yy++) {
                        for (int xx = 0; xx < 8; xx++) {
                            if ((luminances[offset + xx] & 255) <= threshold) {
                                matrix.set(xOffset + xx, yOffset + yy);
                            }
                        }
                        offset += width;
                    }
                }
            }
            this.d = matrix;
        } else {
            // Below 40 pixels in either direction, one global threshold is used for the whole
            // image.
            LuminanceSource smallSource = (LuminanceSource) this.getLuminanceSource();
            int smallWidth = smallSource.getWidth();
            int smallHeight = smallSource.getHeight();
            BitMatrix matrix = new BitMatrix(smallWidth, smallHeight);
            // Clears the histogram and makes b large enough for one row before rows are read into
            // it.
            z(smallWidth);
            int[] histogram = this.c;
            // Build the histogram from four rows in the middle three fifths of the image
            for (int i = 1; i < 5; i++) {
                // Sample rows sit at i*height/5 for i from 1 to 4. Only columns from width/5 up to
                // just before 4*width/5 are counted, so height 30 samples rows 6, 12, 18 and 24.
                byte[] row = smallSource.getRow((smallHeight * i) / 5, this.b);
                int right = (smallWidth << 2) / 5;
                for (int x = smallWidth / 5; x < right; x++) {
                    histogram[(row[x] & 255) >> 3]++;
                }
            }
            // y throws NotFoundException when the histogram has no two well-separated peaks, and
            // then nothing is cached.
            int blackPoint = y(histogram);
            byte[] luminances = smallSource.getMatrix();
            for (int rowIndex = 0; rowIndex < smallHeight; rowIndex++) {
                int offset = rowIndex * smallWidth;
                for (int x = 0; x < smallWidth; x++) {
                    // Only pixels strictly darker than the black point become black.
                    if ((luminances[offset + x] & 255) < blackPoint) {
                        matrix.set(x, rowIndex);
                    }
                }
            }
            this.d = matrix;
        }
        return this.d;
    }

    @Override
    public BitArray getBlackRow(int rowIndex, BitArray bitArray) {
        LuminanceSource luminanceSource = (LuminanceSource) this.getLuminanceSource();
        int width = luminanceSource.getWidth();
        // A caller's BitArray is reused when it can hold the row, after every word is zeroed;
        // otherwise a new one of the row width is made.
        if (bitArray == null || bitArray.getSize() < width) {
            bitArray = new BitArray(width);
        } else {
            int length = bitArray.getBitArray().length;
            for (int i = 0; i < length; i++) {
                bitArray.getBitArray()[i] = 0;
            }
        }
        // z must run before getRow so the histogram starts empty and b is large enough to pass as
        // the row buffer.
        z(width);
        byte[] row = luminanceSource.getRow(rowIndex, this.b);
        int[] histogram = this.c;
        for (int x = 0; x < width; x++) {
            histogram[(row[x] & 255) >> 3]++;
        }
        int blackPoint = y(histogram);
        // Rows of one or two pixels have no interior pixel to filter, so they are compared
        // directly.
        if (width < 3) {
            for (int x = 0; x < width; x++) {
                if ((row[x] & 255) < blackPoint) {
                    bitArray.set(x);
                }
            }
        } else {
            // Sharpen with a simple -1 4 -1 filter before comparing against the black point
            int left = row[0] & 255;
            int center = row[1] & 255;
            // The first and last pixels are never set. Each interior pixel is replaced by
            // (4*center - left - right)/2, so a center of 60 between two 100s gives 20, which is
            // black for any black point above 20.
            for (int x = 1; x < width - 1; x++) {
                int right = row[x + 1] & 255;
                if ((((center * 4) - left) - right) / 2 < blackPoint) {
                    bitArray.set(x);
                }
                left = center;
                center = right;
            }
        }
        return bitArray;
    }

    /**
     * Grows b only when it is shorter than width and never shrinks it, then zeroes all 32 buckets
     * of c.
     */
    public final void z(int width) {
        if (this.b.length < width) {
            this.b = new byte[width];
        }
        for (int i = 0; i < 32; i++) {
            this.c[i] = 0;
        }
    }

    @Override
    public Binarizer createBinarizer(LuminanceSource luminanceSource) {
        // Each new binarizer starts with its own empty cache and buffers.
        return new HybridBinarizer(luminanceSource);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
