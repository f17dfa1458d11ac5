// Stand-in for the maker's net.dalnonia.utils module, which can't be had.
module net.dalnonia.utils {
}
