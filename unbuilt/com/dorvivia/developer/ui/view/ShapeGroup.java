/*
 * Parses one group of a JSON drawing description into a size, an affine Matrix, an opacity, an
 * optional clip path and a list of ShapeData children. Missing keys fall back to defaults: zero
 * size, identity matrix, zero alpha, no clip path and an empty shape list. The no-argument
 * constructor sets none of these, so its fields stay null or zero.
 */
package com.dorvivia.developer.ui.view;

import android.graphics.Matrix;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;

public final class ShapeGroup {
    public ShapeSize size;
    public Matrix matrix;
    public List shapes;
    public double alpha;
    public PathData clipPath;

    public ShapeGroup(JSONObject obj) throws JSONException {
        Intrinsics.checkNotNullParameter(obj, "obj");
        this.size = new ShapeSize(0.0d, 0.0d);
        this.matrix = new Matrix();
        this.shapes = EmptyList.INSTANCE;
        double alphaValue = obj.optDouble("alpha", 0.0d);
        this.alpha = alphaValue;
        JSONObject layout = obj.optJSONObject("layout");
        if (layout != null) {
            // x and y are read but discarded; only width and height reach the size.
            layout.optDouble("x", 0.0d);
            layout.optDouble("y", 0.0d);
            double width = layout.optDouble("width", 0.0d);
            double height = layout.optDouble("height", 0.0d);
            this.size = new ShapeSize(width, height);
        }
        JSONObject transform = obj.optJSONObject("transform");
        if (transform != null) {
            double a = transform.optDouble("a", 1.0d);
            double b = transform.optDouble("b", 0.0d);
            double c = transform.optDouble("c", 0.0d);
            double d = transform.optDouble("d", 1.0d);
            double tx = transform.optDouble("tx", 0.0d);
            // The JSON coefficients a, b, c, d, tx and ty fill the row-major 3x3 matrix [a c tx; b
            // d ty; 0 0 1]. E.g. scaling by 2 with tx=10 gives [2 0 10; 0 2 0; 0 0 1].
            this.matrix.setValues(new float[]{(float) a, (float) c, (float) tx, (float) b, (float) d, (float) transform.optDouble("ty", 0.0d), 0.0f, 0.0f, 1.0f});
        }
        String clipPathValue = obj.optString("clipPath");
        // A missing or empty clipPath leaves the field null.
        if (clipPathValue != null && clipPathValue.length() > 0) {
            this.clipPath = new PathData(clipPathValue);
        }
        JSONArray shapeArray = obj.optJSONArray("shapes");
        if (shapeArray != null) {
            ArrayList arrayList = new ArrayList();
            int length = shapeArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject shapeObject = shapeArray.optJSONObject(i);
                // Entries in the shapes array that are not objects are skipped instead of failing
                // the parse.
                if (shapeObject != null) {
                    arrayList.add(new ShapeData(shapeObject));
                }
            }
            this.shapes = CollectionUtils.toList(arrayList);
        }
    }

    public ShapeGroup() {
    }
}
