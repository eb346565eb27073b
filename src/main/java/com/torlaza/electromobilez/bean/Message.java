package com.torlaza.electromobilez.bean;

/**
 * 消息列表的一行（列表目前只显示布局本身）。
 */
public class Message {
}
