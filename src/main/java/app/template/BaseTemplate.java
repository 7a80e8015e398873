/*
 * Defines the abstract base of templates, which copy their context, layer, spec, bitmap and
 * callback from a Builder whose fields are assigned directly before construction. The operation
 * list is taken from the layer. The container bitmap stays unset until setContainer is called, so
 * getContainer must come after it.
 */
package app.template;

import android.content.Context;
import android.graphics.Bitmap;

import app.core.ResourceLoader;
import app.palette.AdConfig;

import com.greedygame.mystique.models.Layer;
import com.greedygame.mystique.models.Operation;

import java.util.List;

/**
 * Base class of the templates. Takes the layer, spec, bitmap and callback from a
 * {@link Builder}; subclasses produce the result in {@link #render()}.
 */
public abstract class BaseTemplate {

    public Context context;
    public Layer layer;
    public AdConfig spec;
    public String label;
    public Bitmap bitmap;
    public Bitmap container;
    public List<Operation> operations;
    public ResourceLoader callback;

    /**
     * Each required builder field, and then the layer's operation list, is checked in turn. A null
     * one ends construction with a thrown exception, so a Builder holding only its context cannot
     * produce a template.
     */
    public BaseTemplate(Builder builder) {
        y.q.c.h.f(builder, "builder");
        this.context = builder.context;
        Layer builderLayer = builder.layer;
        if (builderLayer == null) {
            y.q.c.h.j();
            throw null;
        }
        this.layer = builderLayer;
        AdConfig builderSpec = builder.spec;
        if (builderSpec == null) {
            y.q.c.h.j();
            throw null;
        }
        this.spec = builderSpec;
        Bitmap builderBitmap = builder.bitmap;
        if (builderBitmap == null) {
            y.q.c.h.j();
            throw null;
        }
        this.bitmap = builderBitmap;
        ResourceLoader builderCallback = builder.callback;
        if (builderCallback == null) {
            y.q.c.h.j();
            throw null;
        }
        this.callback = builderCallback;
        // The layer's own list is assigned, so operations and layer.operations refer to the same
        // list.
        List<Operation> layerOperations = builderLayer.operations;
        if (layerOperations == null) {
            y.q.c.h.j();
            throw null;
        }
        this.operations = layerOperations;
    }

    public abstract Bitmap render();

    /**
     * Reading the container before setContainer throws an exception instead of returning null.
     */
    public final Bitmap getContainer() {
        Bitmap container = this.container;
        if (container == null) {
            y.q.c.h.l("container");
            throw null;
        }
        return container;
    }

    public final void setContainer(Bitmap container) {
        y.q.c.h.f(container, "<set-?>");
        this.container = container;
    }

    public static final class Builder {

        public Layer layer;
        public AdConfig spec;
        public Bitmap bitmap;
        public ResourceLoader callback;
        public final Context context;

        public Builder(Context context) {
            y.q.c.h.f(context, "context");
            this.context = context;
        }
    }
}
