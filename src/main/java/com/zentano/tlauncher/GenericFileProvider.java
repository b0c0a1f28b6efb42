package com.zentano.tlauncher;

import androidx.core.content.FileProvider;

/**
 * A concrete FileProvider, unchanged.
 */
public final class GenericFileProvider extends FileProvider
{
}
