package cn.drabevo.songyuhuahui.beans;

/** Reply of an Api call whose fields nothing in the app reads. */
public class NewsOut {
}
