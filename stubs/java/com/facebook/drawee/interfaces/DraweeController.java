// Stands in for Fresco's DraweeController (com.facebook.drawee.interfaces.DraweeController).
package com.facebook.drawee.interfaces;

public interface DraweeController {
}
