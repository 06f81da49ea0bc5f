/* Stand-in for the component router (outside code): only what this project calls. */
package com.dratetor.router.model;

/** A data-collection record. */
public class CollectInfo {

    private String em;
    private String eb;
    private String ep;
    private String au;
    private String eone;
    private String errorCode;

    public void setEm(String em) {
        this.em = em;
    }

    public void setEb(String eb) {
        this.eb = eb;
    }

    public void setEp(String ep) {
        this.ep = ep;
    }

    public void setAu(String au) {
        this.au = au;
    }

    public void setEone(String eone) {
        this.eone = eone;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public String toString() {
        return "CollectInfo{em=" + em + ", eb=" + eb + ", ep=" + ep + ", au=" + au + ", eone=" + eone
                + ", errorCode=" + errorCode + "}";
    }
}
