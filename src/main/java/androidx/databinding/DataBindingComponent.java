package androidx.databinding;

/**
 * 数据绑定编译器本该生成的接口；本应用没有绑定适配器，所以是空的。
 */
public interface DataBindingComponent {
}
