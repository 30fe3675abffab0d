/*
 * Empty request type returned by getReq(); subclasses can add their fields to it.
 */
package com.lorratia.open.bsc.bean;

public class CommonRequest {
}
