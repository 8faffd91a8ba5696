// Stands in for LitePal's LitePalSupport: the models' base, without storage.
package org.litepal.crud;

public class LitePalSupport {
}
