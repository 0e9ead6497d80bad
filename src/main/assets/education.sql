(id,category,name) VALUES
(1,1,'Ilmu Kesejahteraan Sosial'),
(2,1,'Pekerjaan Sosial'),
(3,1,'Sosiologi'),
(4,1,'Psikologi'),
(5,1,'Ilmu Hukum'),
(6,2,'Teknik Informatika'),
(7,2,'Sistem Informasi'),
(8,2,'Ilmu Komputer'),
(9,3,'Manajemen'),
(10,3,'Akuntansi'),
(11,3,'Ekonomi Pembangunan'),
(12,4,'Kesehatan Masyarakat')
