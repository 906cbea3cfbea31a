/*
 * Four no-argument void operations, named for Redis value, list, set, hash.
 */
package com.valdanix.huzhou.jcyj.service;

public interface RedisDemoService {

    public void valueOperations();
    public void listOperations();
    public void setOperations();
    public void hashOperations();
}
