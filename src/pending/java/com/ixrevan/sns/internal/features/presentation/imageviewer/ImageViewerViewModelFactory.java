/*
 * Creates the image viewer's view model from the raw fragment arguments and the common and dynamic
 * repositories. The saved-state handle, key and requested class given to create are not passed on.
 */
package com.ixrevan.sns.internal.features.presentation.imageviewer;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

public final class ImageViewerViewModelFactory extends AbstractSavedStateViewModelFactory {

    public final Bundle arguments;
    public final com.ixrevan.sns.internal.core.domain.AppDependencies dependencies;

    /**
     * Unlike the sibling factories, arguments come before dependencies in the parameter list; the
     * bundle also seeds saved-state defaults through the superclass.
     */
    public ImageViewerViewModelFactory(@NonNull SavedStateRegistryOwner owner, Bundle bundle, com.ixrevan.sns.internal.core.domain.AppDependencies appDependencies) {
        super(owner, bundle);
        this.arguments = bundle;
        this.dependencies = appDependencies;
    }

    @Override
    @NonNull
    public ViewModel create(@NonNull String key, @NonNull Class modelClass, @NonNull SavedStateHandle handle) {
        return new ImageViewerViewModel(this.arguments, this.dependencies.getCommonRepository(), this.dependencies.getDynamicRepository());
    }
}
