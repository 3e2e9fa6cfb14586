/*
 * Glide model-loader factory that pairs a File loader with a Uri loader, both producing the same
 * model class, and wraps them with a Context in one FileUriLoader. The context and class are kept
 * as loosely typed fields and cast back in build.
 */
package com.dorvivia.developer.ui.view;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.model.ModelLoaderFactory;

import java.io.File;
import java.io.Serializable;

public abstract class FileUriLoaderFactory implements ModelLoaderFactory {
    public Object context;
    public Serializable modelClass;

    public FileUriLoaderFactory() {
        this.context = null;
        this.modelClass = null;
    }

    @Override
    public ModelLoader build(ModelLoaderRegistry registry) {
        Class<File> fileClass = File.class;
        Class modelClass = (Class) this.modelClass;
        ModelLoader fileLoader = registry.build(fileClass, modelClass);
        ModelLoader uriLoader = registry.build(Uri.class, modelClass);
        Context context = (Context) this.context;
        return new FileUriLoader(context, fileLoader, uriLoader, modelClass);
    }

    public FileUriLoaderFactory(Context context, Class cls) {
        this.context = context;
        this.modelClass = cls;
    }
}
