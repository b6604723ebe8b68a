https://cakes.example/nameoncake/cake2.jpg
