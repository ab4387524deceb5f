package com.dorvilix.chaohaoyun.core;

public interface MarkerInterface {
}
