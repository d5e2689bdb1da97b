/*
 * Declares an empty final class that has no fields or methods.
 */
package com.braverex.gallery;

public final class Constants
{
}
