package com.quaratia.intelligentparking.bean;

public class MessageData {
}
