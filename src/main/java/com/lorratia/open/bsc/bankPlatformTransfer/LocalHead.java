/*
 * Serializable holder for a list of Result entries; the no-argument constructor, used by
 * defaultGeneration, leaves the list null.
 */
package com.lorratia.open.bsc.bankPlatformTransfer;

import java.io.Serializable;
import java.util.List;

public class LocalHead implements Serializable {
    private static final long serialVersionUID = 1L;
    private List<Result> ret;

    public LocalHead(List<Result> ret) {
        this.ret = ret;
    }

    public LocalHead() {

    }

    public List<Result> getRet() {
        return ret;
    }

    public void setRet(List<Result> ret) {
        this.ret = ret;
    }
}
