/*
 * Contract for a presenter that attaches to a view of type V and later detaches from it.
 */
package com.fensaren.zqyears_java.interfaces;

public interface IPersenter<V extends IBaseView> {

    void attchView(V v);
    void detachView();
}
