package com.zentano.tlauncher;

import androidx.core.content.FileProvider;

/**
 * Implementação concreta de FileProvider, sem alterações.
 */
public final class GenericFileProvider extends FileProvider
{
}
