// Stand-in for GPUImage's Rotation (jp.co.cyberagent.android.gpuimage, 1.4 not served).
package jp.co.cyberagent.android.gpuimage;

public enum Rotation {
    NORMAL(0), ROTATION_90(90), ROTATION_180(180), ROTATION_270(270);

    private final int degrees;

    Rotation(int degrees) {
        this.degrees = degrees;
    }

    public int asInt() {
        return degrees;
    }

    public static Rotation fromInt(int rotation) {
        for (Rotation value : values()) {
            if (value.degrees == rotation) {
                return value;
            }
        }
        throw new IllegalStateException(rotation + " is an unknown rotation. Needs to be either 0, 90, 180 or 270!");
    }
}
