/*
 * Stand-in for GPUImage's tone-curve filter, worked out on the CPU because no
 * machine here has OpenGL ES. setFromCurveFileInputStream(InputStream) reads a Photoshop curves
 * file (.acv); apply(Bitmap) maps every pixel through the curves.
 *
 * .acv layout, all big-endian unsigned 16-bit: version, curve count, then per curve a point count
 * and that many (output, input) pairs in 0..255. Curve 0 is the composite RGB curve; curves 1..3,
 * when present, are red, green and blue. Each curve becomes a 256-entry table by a natural cubic
 * spline through its points, flat beyond the first and last point, clamped to 0..255.
 */
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;
import android.util.Log;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.TreeMap;

public class GPUImageToneCurveFilter {

    private static final String TAG = "ToneCurveFilter";

    private int[] rgbCurve = identity();
    private int[] redCurve = identity();
    private int[] greenCurve = identity();
    private int[] blueCurve = identity();

    public GPUImageToneCurveFilter() {
    }

    /** Reads the curves from an .acv stream; on a malformed stream the curves stay unchanged. */
    public void setFromCurveFileInputStream(InputStream input) {
        try {
            DataInputStream in = new DataInputStream(input);
            in.readUnsignedShort(); // version
            int curveCount = in.readUnsignedShort();
            int[][] tables = new int[4][];
            for (int curve = 0; curve < curveCount && curve < tables.length; curve++) {
                int pointCount = in.readUnsignedShort();
                TreeMap<Integer, Integer> points = new TreeMap<>();
                for (int p = 0; p < pointCount; p++) {
                    int output = in.readUnsignedShort();
                    int inputValue = in.readUnsignedShort();
                    points.put(inputValue, output);
                }
                tables[curve] = spline(points);
            }
            rgbCurve = tables[0] != null ? tables[0] : identity();
            redCurve = tables[1] != null ? tables[1] : identity();
            greenCurve = tables[2] != null ? tables[2] : identity();
            blueCurve = tables[3] != null ? tables[3] : identity();
        } catch (IOException e) {
            Log.w(TAG, "Unreadable curve file", e);
        }
    }

    /** Returns a new ARGB_8888 bitmap: each channel through its own curve, then the composite curve. */
    public Bitmap apply(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            int r = rgbCurve[redCurve[(c >> 16) & 0xFF]];
            int g = rgbCurve[greenCurve[(c >> 8) & 0xFF]];
            int b = rgbCurve[blueCurve[c & 0xFF]];
            pixels[i] = (c & 0xFF000000) | (r << 16) | (g << 8) | b;
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    private static int[] identity() {
        int[] table = new int[256];
        for (int i = 0; i < 256; i++) {
            table[i] = i;
        }
        return table;
    }

    /** Builds a 256-entry table from points keyed by input value (a natural cubic spline). */
    private static int[] spline(TreeMap<Integer, Integer> points) {
        int n = points.size();
        if (n == 0) {
            return identity();
        }
        double[] x = new double[n];
        double[] y = new double[n];
        int j = 0;
        for (java.util.Map.Entry<Integer, Integer> point : points.entrySet()) {
            x[j] = point.getKey();
            y[j] = point.getValue();
            j++;
        }
        int[] table = new int[256];
        if (n == 1) {
            Arrays.fill(table, clamp(y[0]));
            return table;
        }
        // Second derivatives at the points, natural ends (zero), by the tridiagonal (Thomas) solve.
        double[] m = new double[n];
        double[] c = new double[n];
        double[] d = new double[n];
        for (int i = 1; i < n - 1; i++) {
            double a = x[i] - x[i - 1];
            double b = 2 * (x[i + 1] - x[i - 1]);
            double cc = x[i + 1] - x[i];
            double r = 6 * ((y[i + 1] - y[i]) / cc - (y[i] - y[i - 1]) / a);
            double denom = b - a * c[i - 1];
            c[i] = cc / denom;
            d[i] = (r - a * d[i - 1]) / denom;
        }
        for (int i = n - 2; i >= 1; i--) {
            m[i] = d[i] - c[i] * m[i + 1];
        }
        int segment = 0;
        for (int v = 0; v < 256; v++) {
            double value;
            if (v <= x[0]) {
                value = y[0];
            } else if (v >= x[n - 1]) {
                value = y[n - 1];
            } else {
                while (v > x[segment + 1]) {
                    segment++;
                }
                double h = x[segment + 1] - x[segment];
                double t = (v - x[segment]) / h;
                double u = 1 - t;
                value = u * y[segment] + t * y[segment + 1]
                        + ((u * u * u - u) * m[segment] + (t * t * t - t) * m[segment + 1]) * h * h / 6;
            }
            table[v] = clamp(value);
        }
        return table;
    }

    private static int clamp(double value) {
        return (int) Math.max(0, Math.min(255, Math.round(value)));
    }
}
