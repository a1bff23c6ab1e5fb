package com.facebook;

/**
 * Stand-in for the Facebook SDK's share-result callback type; the app's implementer declares no
 * methods, so it has none.
 */
public interface FacebookCallback<T> {
}
