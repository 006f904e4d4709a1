package unnamed;

/**
 * Stand-in for Compose UI text: DefaultFontFamily (FontFamily.Default), the platform default.
 */
public final class DefaultTypefaceFamily extends TypefaceFamily {
}
